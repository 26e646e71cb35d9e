/*
 * A bottom sheet that forwards its four buttons to an ItemClickListener given by the caller.
 * Remove and resize also close the sheet, while add and customise leave it open. The listener and
 * widget id are plain fields, so setItemClickListener has to be called before the buttons are
 * tapped, or the taps do nothing.
 */
package com.app.flowlauncher.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.databinding.WidgetEditDialogLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface ItemClickListener {
    fun addWidgetsClicked()
    fun customiseClicked()
    fun removeClicked()
    fun resizeClicked(widgetId: Int)
}

/** The edit sheet of one feed widget: add another widget, customise, remove or resize it. */
class WidgetEditDialog : BottomSheetDialogFragment() {

    private lateinit var binding: WidgetEditDialogLayoutBinding
    private var itemClickListener: ItemClickListener? = null
    /**
     * Only passed to resizeClicked, and 0 until setItemClickListener sets it.
     */
    private var widgetId = 0

    fun setItemClickListener(itemClickListener: ItemClickListener, widgetId: Int) {
        this.itemClickListener = itemClickListener
        this.widgetId = widgetId
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = WidgetEditDialogLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addWidget.setOnClickListener { itemClickListener?.addWidgetsClicked() }
        binding.customise.setOnClickListener { itemClickListener?.customiseClicked() }
        // The listener is told first, so it runs while the sheet is still attached, and only then
        // is the sheet dismissed.
        binding.remove.setOnClickListener {
            itemClickListener?.removeClicked()
            dismiss()
        }
        binding.resize.setOnClickListener {
            itemClickListener?.resizeClicked(widgetId)
            dismiss()
        }
    }
}
