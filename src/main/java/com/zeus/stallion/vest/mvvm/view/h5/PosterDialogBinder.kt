/*
 * Binds the poster dialog: a horizontal, scaling carousel of two posters, each carrying the same
 * url and invite code. The centred item's index is tracked in the activity's currentPos, and the
 * save button passes that item's view to the activity's permission-gated save.
 */
package com.zeus.stallion.vest.mvvm.view.h5

import app.gift.ui.PostAdapter
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.PostData
import com.zlylib.horizontalviewlib.DSVOrientation
import com.zlylib.horizontalviewlib.HorizontalView
import com.zlylib.horizontalviewlib.transform.ScaleTransformer

class PosterDialogBinder (
    private val url: String,
    private val inviteCode: String,
    private val activity: H5Activity,
): OnBindView<CustomDialog>(R.layout.layout_poster_dialog) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val mRecyclerView: HorizontalView = v.findViewById(R.id.view_pager)
        val btn_save: LinearLayout = v.findViewById(R.id.btn_save)
        val dates: ArrayList<PostData> = ArrayList<PostData>()
        dates.add(PostData(R.mipmap.bg_post1, url, inviteCode))
        dates.add(PostData(R.mipmap.bg_post2,url, inviteCode))

        val adapter = PostAdapter(activity, dates)
        // Reset on every bind, so a reopened dialog starts at the first poster, matching the
        // carousel's starting position.
        activity.currentPos = 0
        mRecyclerView.setOrientation(DSVOrientation.HORIZONTAL)
        mRecyclerView.setAdapter(adapter)
        mRecyclerView.setItemTransitionTimeMillis(150)
        mRecyclerView.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build()
        )
        mRecyclerView.addOnItemChangedListener { _: RecyclerView.ViewHolder, pos: Int ->
            activity.currentPos = pos
        }
        btn_save.setOnClickListener { view ->
            val item = mRecyclerView.findViewHolderForAdapterPosition(activity.currentPos)?.itemView
                ?: return@setOnClickListener
            activity.saveBitmapWithPermission(item, dialog)
        }
    }
}
