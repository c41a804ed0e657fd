/*
 * A `Toolbar` that draws its own title and subtitle as centred, single-line, end-ellipsized text
 * views. These views sit inside a vertical `LinearLayout` added as a `Toolbar` child with `CENTER`
 * gravity. The container and views are created lazily, on the first non-empty title or subtitle.
 * Text appearances and colours set earlier are stored in fields so views created later pick them
 * up. The overridden setters do not call the `Toolbar` versions, so the built-in title views are
 * never used. A navigation click calls `onBackPressed` on the hosting `Activity`.
 */
package com.b.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.R as ToolbarStyleable

class CenteredTitleBar : Toolbar {
    /**
     * The cached texts back the getters. A colour or appearance of 0 means unset and is not
     * applied to new views.
     */
    private var subtitleText: CharSequence? = null
    private var titleText: CharSequence? = null
    private var titleTextColor: Int = 0
    private var subtitleTextColor: Int = 0

    private var titleTextAppearance: Int = 0
    private var subtitleTextAppearance: Int = 0

    private var titleView: AppCompatTextView? = null
    private var subtitleView: AppCompatTextView? = null

    private var textContainer: LinearLayout? = null

    constructor(context: Context) : super(context) {
        // Passing 0 as the default style attribute means no theme default is looked up.
        initAttributes(null, defaultValue)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, defaultValue)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }

    /**
     * Stores the id for a title view created later and applies it now to an existing one.
     */
    override fun setTitleTextAppearance(context: Context, resId: Int) {
        titleTextAppearance = resId
        titleView?.setTextAppearance(context, resId)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Reads the title and subtitle text appearances from the `Toolbar` styleable, falling back
        // to 0 when absent.
        val ta = context.obtainStyledAttributes(attrs, ToolbarStyleable.styleable.Toolbar, defStyle, 0)
        // Toolbar styleable indices of the title and subtitle text appearances
        titleTextAppearance = ta.getResourceId(ToolbarStyleable.styleable.Toolbar_titleTextAppearance, defaultValue)
        subtitleTextAppearance = ta.getResourceId(ToolbarStyleable.styleable.Toolbar_subtitleTextAppearance, defaultValue)
        ta.recycle()

        setTitleTextAppearance(context, titleTextAppearance)
        setSubtitleTextAppearance(context, subtitleTextAppearance)
        // Acts only when a navigation icon is set and the context is itself an `Activity`; any
        // other context does nothing.
        setNavigationOnClickListener { if (navigationIcon != null) (context as? android.app.Activity)?.onBackPressed() }
    }

    override fun getSubtitle(): CharSequence {
        return subtitleText!!
    }

    override fun setSubtitleTextAppearance(context: Context, resId: Int) {
        subtitleTextAppearance = resId
        subtitleView?.setTextAppearance(context, resId)
    }

    override fun getTitle(): CharSequence {
        // A title never set returns "".
        return titleText ?: ""
    }

    /**
     * Built at most once and shared by both text views, so the title and subtitle stack in a
     * single centred column.
     */
    private fun ensureTextContainer() {
        if (textContainer == null) {
            textContainer = LinearLayout(context)
            textContainer!!.orientation = LinearLayout.VERTICAL
            // A custom child centred by the Toolbar's own layout
            val textParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            this.addView(textContainer, textParams)
        }
    }

    override fun setSubtitle(subtitle: CharSequence) {
        // An empty subtitle never creates the view; if the view already exists, its text is simply
        // replaced with the empty value.
        if (!TextUtils.isEmpty(subtitle)) {
            if (subtitleView == null) {
                ensureTextContainer()
                subtitleView = AppCompatTextView(context)
                subtitleView!!.setSingleLine()
                subtitleView!!.setEllipsize(TextUtils.TruncateAt.END)
                subtitleView!!.setGravity(Gravity.CENTER)
                subtitleView!!.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                if ((subtitleTextAppearance != 0)) {
                    subtitleView!!.setTextAppearance(context, subtitleTextAppearance)
                }
                if ((subtitleTextColor != 0)) {
                    subtitleView!!.setTextColor(subtitleTextColor)
                }
                // Appended last, so the subtitle sits below the title.
                textContainer!!.addView(subtitleView)
            }
        }
        if (subtitleView != null) {
            subtitleView!!.setText(subtitle)
        }
        subtitleText = subtitle
    }

    override fun setSubtitleTextColor(@ColorInt color: Int) {
        subtitleTextColor = color
        if (subtitleView != null) {
            subtitleView!!.setTextColor(color)
        }
    }

    override fun setTitle(title: CharSequence) {
        if (!TextUtils.isEmpty(title)) {
            if (titleView == null) {
                ensureTextContainer()
                titleView = AppCompatTextView(getContext())
                titleView!!.setSingleLine()
                titleView!!.setEllipsize(TextUtils.TruncateAt.END)
                titleView!!.setGravity(Gravity.CENTER)
                if ((titleTextAppearance != 0)) {
                    titleView!!.setTextAppearance(getContext(), titleTextAppearance)
                }
                if ((titleTextColor != 0)) {
                    titleView!!.setTextColor(titleTextColor)
                }
                titleView!!.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                // Inserted at index 0, so the title stays above a subtitle even when the subtitle
                // was created first.
                textContainer!!.addView(titleView, 0)
            }
        }

        if (titleView != null) {
            titleView!!.setText(title)
        }
        titleText = title
    }

    override fun setTitleTextColor(@ColorInt color: Int) {
        titleTextColor = color
        if (titleView != null) {
            titleView!!.setTextColor(color)
        }
    }

    companion object {
        /**
         * 0 serves both as the default style attribute for the constructors and as the "no
         * resource" fallback when reading attributes.
         */
        const val defaultValue = 0
    }
}
