// Stand-in for com.astuetz.PagerSlidingTabStrip: a scrolling row of tab titles for an androidx ViewPager, with an indicator under the selected tab.
package com.astuetz

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * attrs only reaches HorizontalScrollView; the library reads its psts styling attributes from it,
 * but here XML styling of the strip has no effect and only the setters change it.
 */
open class PagerSlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : HorizontalScrollView(context, attrs, defStyle) {

    private val tabsContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    private val rectPaint = Paint().apply { isAntiAlias = true; style = Paint.Style.FILL }
    private val dividerPaint = Paint().apply { isAntiAlias = true }

    private var pager: ViewPager? = null
    private var currentPosition = 0
    private var currentPositionOffset = 0f

    private var indicatorColor = 0xFF666666.toInt()
    private var underlineColor = 0x1A000000
    private var dividerColor = 0x1A000000
    /**
     * Sizes here are raw pixels; the library converts its defaults, such as this indicator height
     * and the text size, from dp and sp by screen density.
     */
    private var indicatorHeight = 8
    private var underlineHeight = 2
    private var dividerPadding = 12
    private var tabPadding = 24
    private var tabBackgroundResId = 0
    private var tabTextSize = 12
    private var tabTextColor = 0xFF666666.toInt()
    private var tabTypeface: Typeface? = null
    private var tabTypefaceStyle = Typeface.BOLD
    private var shouldExpand = false
    private var textAllCaps = true

    var onPageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        isFillViewport = true
        setWillNotDraw(false)
        addView(tabsContainer)
    }

    fun setViewPager(pager: ViewPager) {
        this.pager = pager
        checkNotNull(pager.adapter) { "ViewPager does not have adapter instance." }
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                currentPosition = position
                currentPositionOffset = positionOffset
                tabsContainer.getChildAt(position)?.let { scrollTo(it.left - tabPadding, 0) }
                invalidate()
                onPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                onPageChangeListener?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                onPageChangeListener?.onPageScrollStateChanged(state)
            }
        })
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        val adapter = pager?.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                isSingleLine = true
                isFocusable = true
                setOnClickListener { pager?.currentItem = i }
            }
            tabsContainer.addView(tab, if (shouldExpand) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        updateTabStyles()
        currentPosition = pager?.currentItem ?: 0
    }

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i)
            if (tabBackgroundResId != 0) tab.setBackgroundResource(tabBackgroundResId) else tab.background = null
            tab.setPadding(tabPadding, 0, tabPadding, 0)
            if (tab is TextView) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
                tab.setTypeface(tabTypeface, tabTypefaceStyle)
                tab.setTextColor(tabTextColor)
                tab.isAllCaps = textAllCaps
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode || tabsContainer.childCount == 0) return
        val height = height.toFloat()
        val current = tabsContainer.getChildAt(currentPosition) ?: return
        var left = current.left.toFloat()
        var right = current.right.toFloat()
        val next = tabsContainer.getChildAt(currentPosition + 1)
        if (currentPositionOffset > 0f && next != null) {
            left = currentPositionOffset * next.left + (1f - currentPositionOffset) * left
            right = currentPositionOffset * next.right + (1f - currentPositionOffset) * right
        }
        rectPaint.color = indicatorColor
        canvas.drawRect(left, height - indicatorHeight, right, height, rectPaint)
        rectPaint.color = underlineColor
        canvas.drawRect(0f, height - underlineHeight, tabsContainer.width.toFloat(), height, rectPaint)
        dividerPaint.color = dividerColor
        for (i in 0 until tabsContainer.childCount - 1) {
            val tab = tabsContainer.getChildAt(i)
            canvas.drawLine(tab.right.toFloat(), dividerPadding.toFloat(), tab.right.toFloat(), height - dividerPadding, dividerPaint)
        }
    }

    fun setIndicatorColor(color: Int) { indicatorColor = color; invalidate() }
    fun setIndicatorHeight(px: Int) { indicatorHeight = px; invalidate() }
    fun setUnderlineColor(color: Int) { underlineColor = color; invalidate() }
    fun setUnderlineColorResource(resId: Int) { underlineColor = context.resources.getColor(resId, null); invalidate() }
    fun setUnderlineHeight(px: Int) { underlineHeight = px; invalidate() }
    fun setDividerColor(color: Int) { dividerColor = color; invalidate() }
    fun setDividerPadding(px: Int) { dividerPadding = px; invalidate() }
    fun setTabPaddingLeftRight(px: Int) { tabPadding = px; updateTabStyles() }
    fun setTabBackground(resId: Int) { tabBackgroundResId = if (resId == Color.TRANSPARENT) 0 else resId; updateTabStyles() }
    fun setShouldExpand(shouldExpand: Boolean) { this.shouldExpand = shouldExpand; notifyDataSetChanged() }
    fun setAllCaps(textAllCaps: Boolean) { this.textAllCaps = textAllCaps; updateTabStyles() }
    fun setTextSize(px: Int) { tabTextSize = px; updateTabStyles() }
    fun setTextColor(color: Int) { tabTextColor = color; updateTabStyles() }
    fun setTypeface(typeface: Typeface?, style: Int) { tabTypeface = typeface; tabTypefaceStyle = style; updateTabStyles() }
}
