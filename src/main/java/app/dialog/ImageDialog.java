/*
 * Wraps a plain Dialog that shows an image loaded from a URL, with rounded corners, an optional
 * close button and a tap action on the image. Callers construct it and must call build() before
 * show(), because show uses the dialog that build creates. build inflates the view, wires both
 * click handlers, then creates and configures the Dialog. The handlers read the dialog field only
 * when clicked, after build has assigned it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ewbgx.videoplayer.R;

import app.common.base.util.DensityUtils;
import com.app.common.storage.AppState;

public class ImageDialog {
    public Context context;
    public String imageUrl;
    public Dialog dialog;
    public boolean closeable;
    public ImageClickListener listener;
    public View view;

    public interface ImageClickListener{
        void onImageClick();
    }
    public ImageDialog(Context context, String imageUrl, boolean closeable, ImageClickListener listener) {

        this.context = context;
        this.imageUrl = imageUrl;
        this.closeable = closeable;
        this.listener = listener;
    }
    public ImageDialog build() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loadbean, null);
        ImageView imageView = view.findViewById(R.id.img_content);
        // The corner radius is 10 dp, converted to pixels for the current display, then applied as
        // a Glide bitmap transform.
        Glide.with(context).load(imageUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dpToPx(context,10.0F)))).into(imageView);
        View img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes on an image tap only when the app state's force state is 0.
                // For any other value it stays open, but the listener is still called.
                if (AppState.getInstance().getInitDataVo().getForceState() == 0){
                    dialog.dismiss();
                }
                listener.onImageClick();
            }
        });
        if (closeable){
            img_close.setVisibility(View.VISIBLE);
        }else{
            img_close.setVisibility(View.GONE);
        }
        dialog = new Dialog(this.context, R.style.DialogStyle);
        // Outside touches never close it. On screen, only the close button and the force-state
        // check in the image handler can dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.50f);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.setContentView(view);
        return this;
    }

    public void dismiss(){
        // Does nothing when build has not run or the dialog is not currently showing.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
    public void show() {
        dialog.show();
    }
}
