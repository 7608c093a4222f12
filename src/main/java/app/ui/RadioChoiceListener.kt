/*
 * Copies the Int tag of a RadioGroup's newly checked button into a shared IntRef, so code holding
 * that ref can read the current choice.
 */
package app.ui

import android.view.View
import android.widget.RadioGroup

import kotlin.jvm.internal.Ref

class RadioChoiceListener(
    private val chooser: Ref.IntRef,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val view = group!!.findViewById<View>(checkedId)!!
        // The checked button's tag holds the chosen value
        chooser.element = (view.tag as Int)
    }
}
