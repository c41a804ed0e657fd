/*
 * Builds the resolved settings for one badge from an optional badge XML resource, a styled
 * attribute array and the caller's source state. When the source names a resource, its root
 * <badge> tag supplies the attribute set and a style; otherwise the Material badge style is the
 * default. Sizes and the mode become final fields, and badgeRadius and badgeWidth hold -1 when
 * their attributes are absent. Each value placed in the fresh state object prefers the source,
 * then the attribute, then a fixed default. The source is only read here and is kept as
 * sourceState, and the parser stays open until every attribute has been read.
 */
package com.dalvirio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import com.app.theme.AttrIdSets;
import com.colors.MaterialResources;
import com.google.android.material.badge.BadgeState;
import com.locale.LocaleHelper;
import com.shell.app.R;
import com.theme.StyledAttributes;

import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 徽标样式读取器
 */
public final class BadgeStyleReader {

    /**
     * 当前徽标状态
     */
    public final BadgeState.State state;

    /**
     * 外部状态
     */
    public final BadgeState.State sourceState;

    /**
     * 徽标圆角大小像素
     */
    public final float badgeRadius;

    /**
     * 徽标水平边距偏移量像素
     */
    public final int horizontalOffset;

    /**
     * 徽标文本水平边距偏移量像素
     */
    public final int textHorizontalOffset;

    /**
     * 徽标宽度像素
     */
    public final float badgeWidth;

    /**
     * 徽标尺寸像素
     */
    public final float badgeSize;

    /**
     * 徽标文本尺寸像素
     */
    public final float badgeWithTextSize;

    /**
     * 徽标最小尺寸像素
     */
    public final float badgeMinSize;

    /**
     * 徽标文本宽度像素
     */
    public final float badgeWithTextWidth;

    /**
     * 徽标模式
     */
    public final int badgeMode;

    /**
     * A null src is treated as an empty state, so every value below falls back to the attribute or
     * its default. Throws Resources.NotFoundException when the badge resource cannot be parsed or
     * its root tag is not badge.
     */
    public BadgeStyleReader(Context context, BadgeState.State src) {
        BadgeState.State source;
        if (src == null) {
            source = new BadgeState.State();
        } else {
            source = src;
        }

        //普通状态赋值给成员
        this.state = new BadgeState.State();

        //外部资源状态赋值成员
        sourceState = source;

        //样式资源ID
        int defStyleRes = 0;

        //从徽标XML资源读取的属性集合
        AttributeSet attrSet = null;

        //徽标XML资源解析器，读取属性后关闭
        XmlResourceParser badgeParser = null;

        // QtN holds a badge XML resource ID. Zero means there is none, which leaves attrSet null
        // and defStyleRes at 0.
        if (source.QtN != 0) {
            final int badgeResId = source.QtN;

            //从资源读取徽标节点的属性
            try {
                final XmlPullParser parser = context.getResources().getXml(badgeResId);
                badgeParser = (XmlResourceParser) parser;
                int type;
                // Skips the prolog and other non-tag events until the first start tag or the end
                // of the document.
                do {
                    type = parser.next();
                } while(type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
                if(type == XmlPullParser.START_TAG) {
                    final String nodeName = parser.getName();
                    // Only a root named exactly badge is accepted. Its attributes become attrSet,
                    // and its style attribute becomes defStyleRes, or 0 when it is absent.
                    if(TextUtils.equals(nodeName, "badge")) {
                        attrSet = Xml.asAttributeSet(parser);
                        defStyleRes = attrSet.getStyleAttribute();
                    } else {
                        throw new XmlPullParserException("Must have a <" + "badge" + "> start tag");
                    }
                } else {
                    throw new XmlPullParserException("No start tag found");
                }
            } catch (XmlPullParserException | IOException e) {
                // The parser is closed here only on failure. On success it stays open because
                // attrSet reads through it, and it is closed after the TypedArray is recycled.
                if (badgeParser != null) {
                    badgeParser.close();
                }
                // Wraps the parse error with the ID in hex, so ID 0x7f120001 gives a message
                // ending in #0x7f120001.
                final Resources.NotFoundException exp = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(badgeResId));
                exp.initCause(e);
                throw exp;
            }
        }

        //若配置样式资源id为0则设置默认样式资源
        if (defStyleRes == 0) {
            // Covers both the case with no resource and a badge tag that has no style attribute.
            defStyleRes = R.style.Widget_MaterialComponents_Badge;
        }

        //徽标属性集合
        final TypedArray a = StyledAttributes.obtain(context, attrSet, AttrIdSets.badgeAttrs, R.attr.badgeStyle, defStyleRes);

        //资源
        final Resources res = context.getResources();

        //徽标圆角大小像素
        this.badgeRadius = a.getDimensionPixelSize(4, -1);

        //水平边距偏移量像素
        this.horizontalOffset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_horizontal_edge_offset);

        //徽标文本水平边距偏移量像素
        this.textHorizontalOffset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_text_horizontal_edge_offset);

        //徽标宽度像素
        this.badgeWidth = a.getDimensionPixelSize(14, -1);

        //徽标尺寸像素
        this.badgeSize = a.getDimension(12, res.getDimension(R.dimen.m3_badge_size));

        //徽标文本尺寸像素
        this.badgeWithTextSize = a.getDimension(17, res.getDimension(R.dimen.m3_badge_with_text_size));

        //徽标最小尺寸像素
        this.badgeMinSize = a.getDimension(3, res.getDimension(R.dimen.m3_badge_size));

        //徽标文本宽度
        this.badgeWithTextWidth = a.getDimension(13, res.getDimension(R.dimen.m3_badge_with_text_size));

        //徽标模式
        this.badgeMode = a.getInt(24, 1);

        //透明度，未设置时为255
        this.state.Erh = source.Erh == -2
                ? 255 : source.Erh;

        //徽标数
        if (source.jIq != -2) {
            // As with Erh just above, -2 in the source means unset. The stored attribute comes
            // next, and -1 is used when neither is present. A source value of -1 is still copied
            // as is.
            this.state.jIq = source.jIq;
        } else if (a.hasValue(23)) {
            this.state.jIq = a.getInt(23, 0);
        } else {
            this.state.jIq = -1;
        }

        //徽标显示的文字
        if (source.ZVk != null) {
            // A null source text falls back to attribute 7. When that is also absent, ZVk keeps
            // whatever a new State holds.
            this.state.ZVk = source.ZVk;
        } else if (a.hasValue(7)) {
            this.state.ZVk = a.getString(7);
        }

        // htN is copied from the source with no fallback.
        this.state.htN = source.htN;

        //无数字时的内容描述
        this.state.mMs = (source.mMs == null) ?
                context.getString(R.string.mtrl_badge_numberless_content_description)
                : source.mMs;

        //带数字的内容描述复数资源
        this.state.XC4 = (source.XC4 == 0) ?
                R.plurals.mtrl_badge_content_description
                : source.XC4;

        //超过最大数字时的内容描述
        this.state.ojb = (source.ojb
                == 0) ? R.string.mtrl_exceed_max_badge_number_content_description
                : source.ojb;

        //是否可见
        this.state.a0k = (source.a0k == null) || source.a0k;

        // Afs and jxg keep the -2 sentinel, so when neither the source nor the attribute sets them
        // the result is still -2.
        this.state.Afs = (source.Afs
                == -2) ? a.getInt(21, -2)
                : source.Afs;

        this.state.jxg = (source.jxg
                == -2) ? a.getInt(22, -2)
                : source.jxg;

        //徽标形状样式
        this.state.QEl = (source.QEl
                == null) ? a.getResourceId(5, R.style.ShapeAppearance_M3_Sys_Shape_Corner_Full)
                : source.QEl;

        //徽标形状样式
        this.state.h9M = (source.h9M
                == null) ? a.getResourceId(6, 0) : source.h9M;

        //带文字时的徽标形状样式
        this.state.QiR = (source.QiR
                == null) ? a.getResourceId(15, R.style.ShapeAppearance_M3_Sys_Shape_Corner_Full)
                : source.QiR;

        //带文字时的徽标形状样式
        this.state.nTd = (source.nTd
                == null) ? a.getResourceId(16, 0) : source.nTd;

        //徽标背景色
        this.state.BGL = ((source.BGL == null) ? MaterialResources.getColorStateList(context, a, 1).getDefaultColor() : source.BGL);

        //徽标文本样式
        this.state.gDT = (source.gDT == null) ? a.getResourceId(8, R.style.TextAppearance_MaterialComponents_Badge) : source.gDT;

        // Text color comes from the source kTP, then attribute 9, then the text appearance gDT.
        // Because of that last fallback, gDT must be assigned above this block.
        if (source.kTP != null) {
            this.state.kTP = source.kTP;
        } else if (a.hasValue(9)) {
            this.state.kTP = MaterialResources.getColorStateList(context, a, 9).getDefaultColor();
        } else {
            //从文本样式中读取文字颜色
            int textAppearanceId = this.state.gDT;
            // kTP ends up as the default color of the list read from index 3 of this array. That
            // list is obtained before recycle and its default color is read only at the end.
            TypedArray textAppearance = context.obtainStyledAttributes(textAppearanceId, AttrIdSets.textAppearanceAttrs);
            textAppearance.getDimension(0, 0.0F);
            final ColorStateList colorStateList = MaterialResources.getColorStateList(context, textAppearance, 3);
            MaterialResources.getColorStateList(context, textAppearance, 4);
            MaterialResources.getColorStateList(context, textAppearance, 5);
            textAppearance.getInt(2, 0);
            textAppearance.getInt(1, 1);

            //字体家族
            final int fontFamilyIndex = textAppearance.hasValue(12) ? 12 : 10;
            textAppearance.getResourceId(fontFamilyIndex, 0);
            textAppearance.getString(fontFamilyIndex);

            textAppearance.getBoolean(14, false);

            //文字阴影
            MaterialResources.getColorStateList(context, textAppearance, 6);
            textAppearance.getFloat(7, 0.0F);
            textAppearance.getFloat(8, 0.0F);
            textAppearance.getFloat(9, 0.0F);

            //释放
            textAppearance.recycle();

            textAppearance = context.obtainStyledAttributes(textAppearanceId, AttrIdSets.materialTextAppearanceAttrs);
            textAppearance.hasValue(0);
            textAppearance.getFloat(0, 0.0F);
            textAppearance.recycle();

            this.state.kTP = colorStateList.getDefaultColor();
        }

        //徽标位置，默认右上角
        this.state.QQ5 = (source.QQ5
                == null) ? a.getInt(2, 8388661) : source.QQ5;

        // PF3 and X36 fall back to attributes 11 and 10 and then to dimension resources, so
        // neither is null after this.
        this.state.PF3 = (source.PF3 == null) ?
                a.getDimensionPixelSize(11, res.getDimensionPixelSize
                        (R.dimen.mtrl_badge_long_text_horizontal_padding)) : source.PF3;

        this.state.X36 = (source.X36 == null) ?
                a.getDimensionPixelSize(10, res.getDimensionPixelSize
                        (R.dimen.m3_badge_with_text_vertical_padding)) : source.X36;

        this.state.Pv0 = (source.Pv0 == null) ?
                a.getDimensionPixelOffset(18, 0) : source.Pv0;

        this.state.iOk = (source.iOk == null) ?
                a.getDimensionPixelOffset(25, 0) : source.iOk;

        // tqi defaults to Pv0 and IYt defaults to iOk, so those two must be resolved first. For
        // example, a source Pv0 of 12 with no tqi and attribute 19 unset gives a tqi of 12.
        this.state.tqi = (source.tqi == null)
                ? a.getDimensionPixelOffset(19, this.state.Pv0) : source.tqi;

        this.state.IYt = (source.IYt == null)
                ? a.getDimensionPixelOffset(26, this.state.iOk) : source.IYt;

        this.state.L55 = (source.L55 == null)
                ? a.getDimensionPixelOffset(20, 0) : source.L55;

        // gvg and gU7 have no attribute fallback, and unset means 0.
        this.state.gvg = (source.gvg == null) ? 0 : source.gvg;

        this.state.gU7 = (source.gU7 == null) ? 0 : source.gU7;

        // s0K comes from attribute 0 and is false when that attribute is absent.
        this.state.s0K = (source.s0K == null)
                ? a.getBoolean(0, false) : source.s0K;

        //回收默认属性集合
        a.recycle();

        // Closed only after the TypedArray is recycled, since attrSet was read through this
        // parser.
        if (badgeParser != null) {
            badgeParser.close();
        }

        // A source locale wins. Otherwise API 24 and newer use LocaleHelper's format locale, and
        // older versions use the JVM default.
        if (source.AD0 == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.state.AD0 = LocaleHelper.getFormatLocale();
            } else {
                this.state.AD0 = Locale.getDefault();
            }
        } else {
            this.state.AD0 = source.AD0;
        }
    }
}
