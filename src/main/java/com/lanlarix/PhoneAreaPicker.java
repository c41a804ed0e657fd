package com.lanlarix;

/**
 * A screen other than BindPhoneActivity with an area-code dropdown (ItemClickListener's other
 * kinds): the lazily built adapter of the codes and the code picked.
 */
public interface PhoneAreaPicker {
    kotlin.Lazy getAreaCodeAdapter();

    void setAreaCode(String areaCode);
}
