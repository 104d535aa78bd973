/*
 * Binds a list of PostData to cards that show a background image resource, a formatted invite-code
 * line and a QR code generated from the item's URL.
 */
package app.gift.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.QrCodeUtil
import com.blankj.utilcode.util.SizeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.PostData

class PostAdapter(private val context: Context, private val datas : List<PostData>) : RecyclerView.Adapter<PostAdapter.PostViewHolder>() {

    class PostViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bgImage = itemView.findViewById<ImageView>(R.id.img_bg)
        val codeImage = itemView.findViewById<ImageView>(R.id.img_code)
        val inviteCodeText = itemView.findViewById<TextView>(R.id.tv_invite_code)
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
         holder.bgImage?.setImageResource(datas[position].bg)
         // The invite code is passed as the format argument of the invite_code string resource.
         holder.inviteCodeText?.text = context.getString(R.string.invite_code, datas[position].inviteCode)
        // The QR bitmap is generated on every bind, 60dp square converted to pixels, so rebinding
        // an item after scrolling builds it again, since nothing here caches it.
        val bitmap = QrCodeUtil.createQrCode(datas[position].erCodeUrl, SizeUtils.dp2px(60f), SizeUtils.dp2px(60f))
        holder.codeImage?.setImageBitmap(bitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_post_item, parent, false)
        return PostViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
