/*
 * Shows the signed-in Google account's profile photo, center-cropped, in the layout's holder
 * image. When no account is given, it shows the bundled default avatar instead.
 */
package diary.questions.mood.tracker.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.databinding.LayoutMainAvatarBinding

class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = LayoutMainAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUser(account: GoogleSignInAccount?){
        if (account != null){
            val photoUrl = account.photoUrl
            // The default avatar serves as the placeholder while the photo loads and as the error
            // image if the load fails.
            Glide.with(this).load(photoUrl).apply(RequestOptions.centerCropTransform()
                    .placeholder(R.drawable.img_main_avatar)
                    .error(R.drawable.img_main_avatar)).into(binding.holder)

        }else{
            // Loaded through Glide rather than set directly, so the same crop applies and the
            // request replaces any earlier one on the holder.
            Glide.with(this).load(R.drawable.img_main_avatar).apply(RequestOptions.centerCropTransform()
                    .placeholder(R.drawable.img_main_avatar)
                    .error(R.drawable.img_main_avatar)).into(binding.holder)
        }
    }
}
