/*
 * Replaces DialogFragment.show with a version that commits with state loss allowed, so showing
 * after the host has saved its state does not throw. Before committing, it uses reflection to set
 * the two private flags that the stock show sets. If either field cannot be found or set, it
 * prints the error and carries on.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

open class SafeDialogFragment : DialogFragment() {

    private val cache = mutableMapOf<Int, View>()

    override fun show(manager: FragmentManager, tag: String?) {
        // 通过反射设置 mDismissed = false
        try {
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // 通过反射设置 mShownByMe = true
        try {
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val transaction: FragmentTransaction = manager.beginTransaction()
        // 直接将 DialogFragment 添加到事务中
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    open fun clearCache() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
