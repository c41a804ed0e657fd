/*
 * Binds a TradeAccount to a trade account row through data binding. The public constructor maps
 * seven views from the root, hands four of them to TradeAccountBindingBase and keeps the row
 * layout and two images itself, then marks the binding dirty. setVariable stores the account and
 * sets a dirty bit. executeBindings takes and clears the flags under the lock, then pushes the
 * account's values into the views through the binding adapters. The flag word is read and written
 * only inside synchronized blocks on this.
 */
package com.jalnenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adapter.AdapterDataSetter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import com.solrenix.film.sb.data.TradeAccount;

public final class TradeAccountItemBinding extends TradeAccountBindingBase  {

    /**
     * Bit value 2 is set by the constructor and 1 by setVariable. executeBindings acts when either
     * of the low two bits is set, that is, on mask 0x3.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final ImageView arrowImage;

    public TradeAccountItemBinding(View root){
        this(root, ItemBinder.mapBindings(root,7,null));
    }

    // the views are mapped once, before the base constructor runs
    private TradeAccountItemBinding(View root, Object[] bindings){
        // Indexes 1 to 4 go to the base constructor, while 0, 5 and 6 stay here. Each mapped
        // view's tag is then cleared before setRootTag(root) runs.
        super(root,(ShapeableImageView) bindings[1]
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
                ,(TextView) bindings[2]);
        this.typeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.arrowImage = (ImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.accountText.setTag(null);
        this.chargeRateView.setTag(null);
        this.typeNameText.setTag(null);
        setRootTag(root);
        synchronized (this){
            // Setting 2 leaves a pass pending, so the first executeBindings runs even with no
            // account set. The icon then shows, the arrow hides, the rate view stays visible,
            // texts are null and the image resource is 0.
            this.mDirtyFlags = 2L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled; any other id returns false and changes nothing. The bit
        // is set under the lock before notifyPropertyChanged and invalidateAll.
        if (4 == variableId) {
            this.tradeAccount = (TradeAccount) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen in one locked step. A setVariable that lands after this point
            // sets its bit again, so the update is not lost and hasPendingBindings reports true.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TradeAccount tradeAccount = this.tradeAccount;
        int resId = 0;
        String accountTxt = null;
        boolean selected = false;
        String rate = null;
        String typeName = null;
        boolean hasData = false;
        boolean showIcon = false;
        boolean showArrow = false;
        boolean showRate = false;
        // With a null account every value keeps its default: resId 0, texts null, selected false
        // and hasData false.
        if ((dirtyFlags & 0x3) != 0) {
            if(tradeAccount != null){
                hasData = tradeAccount.getHasData();
                accountTxt = tradeAccount.getTypeAccountTxt();
                selected = tradeAccount.isSelected();
                rate = tradeAccount.getChargeRateTxt();
                typeName = tradeAccount.getTypeName();
                resId= tradeAccount.getTypeResId();
            }
            showIcon = !hasData;
            showArrow = hasData;
            // a missing rate keeps the rate view visible
            showRate = true;
            // Example: an empty rate string gives false and hides the view, while a non-empty one
            // such as "0.6%" gives true.
            if(rate != null){
                showRate = rate.isEmpty()? false : true;
            }
        }

        // This checks the same mask again; with flags at 0 no view is touched at all.
        if ((dirtyFlags & 0x3) != 0) {
            // The type image uses the account's resource id, and the row layout's selected state
            // mirrors isSelected.
            ImageBindingAdapter.setImageRes(this.typeText, resId);
            rootLayout.setSelected(selected);
            AdapterDataSetter.setVisible(iconImage,showIcon);
            AdapterDataSetter.setVisible(arrowImage,showArrow);
            TextBindingAdapter.setText(accountText,accountTxt);
            TextBindingAdapter.setText(chargeRateView,rate);
            AdapterDataSetter.setVisible(chargeRateView,showRate);
            TextBindingAdapter.setText(typeNameText,typeName);
        }
    }
}
