/*
 * FrameLayout around one close button; clicking either the layout or the button sets the
 * controller's closeReason to 2 and finishes its activity. The button's image, padding, size and
 * optional fade-in are all resolved once in the constructor, from stored values and the config
 * argument.
 */
package overlay;

import a2.t_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dralerex.flags.R;
import com.google.android.gms.internal.ads.ik0;
import com.google.android.gms.internal.ads.yj;

import l5.r_2;
import l5.s_2;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {

    public final ImageButton closeButton;
    public final OverlayController listener;

    public CloseButtonLayout(Context context, ik0 config, OverlayController l) {

        super(context);
        this.listener = l;

        setOnClickListener(this);
        closeButton = new ImageButton(context);
        String closeStyle = (String) s_2.e.c.a(yj.z1);
        Drawable btnDrawable = null;
        // An empty or "default" style uses the platform dialog image; "white" and "black" choose
        // bundled drawables. Any other value, a missing Resources or a NotFoundException also
        // falls back to the platform image.
        if( TextUtils.isEmpty(closeStyle) || "default".equals(closeStyle) ){
            closeButton.setImageResource(android.R.drawable.btn_dialog);
        }else{

            Resources res = k5.l_2.C.h.e();
            if( res==null ){
                closeButton.setImageResource(android.R.drawable.btn_dialog); // fallback default
            }else{
                try{
                    if( "white".equals(closeStyle)){
                        btnDrawable = res.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    }else if ("black".equals(closeStyle)) {
                        btnDrawable = res.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                }catch(Resources.NotFoundException ex){
                    p5.k_2.c("Close button resource not found, falling back to default.");
                }

                if( btnDrawable==null ){
                    closeButton.setImageResource(android.R.drawable.btn_dialog); // fallback default
                }else{
                    closeButton.setImageDrawable(btnDrawable);
                    // CENTER draws the drawable unscaled in the middle of the button.
                    closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            }

        }

        closeButton.setBackgroundColor(0); // transparent
        closeButton.setOnClickListener(this);
        r_2 methods = r_2.g;
        p5.e_2 clientMetrics = methods.a;
        // The left, right and bottom padding come from config.a, b and c. The width adds config.d
        // to a and b, and the height adds config.d to c.
        int leftMargin = p5.e_2.b(context, config.a);
        int topMargin = p5.e_2.n(context.getResources().getDisplayMetrics(), 0);
        int rightMargin = p5.e_2.n(context.getResources().getDisplayMetrics(), config.b);
        int bottomMargin = p5.e_2.n(context.getResources().getDisplayMetrics(), config.c);
        closeButton.setPadding(leftMargin, topMargin, rightMargin, bottomMargin);
        closeButton.setContentDescription("Interstitial close button");
        int displayWidth = p5.e_2.n(context.getResources().getDisplayMetrics(), config.d + config.a + config.b);
        int displayHeight = p5.e_2.n(context.getResources().getDisplayMetrics(), config.d + config.c);
        // Gravity value 17 is Gravity.CENTER.
        addView(closeButton, new FrameLayout.LayoutParams(displayWidth, displayHeight, 17));
        long fadeInDelay = (Long) s_2.e.c.a(yj.A1);
        // A delay of zero or less leaves the button fully visible with no animation.
        if( fadeInDelay <= 0 ){
            return;
        }

        t_2 fadeListener;
        if((Boolean) s_2.e.c.a(yj.B1)){
            fadeListener = new t_2(3, this);
        }else{
            fadeListener = null;
        }

        // fade in the close button
        closeButton.setAlpha(0.0f);
        // Fades from transparent to opaque over fadeInDelay milliseconds; the t_2 listener is
        // attached only when the yj.B1 value is true.
        closeButton.animate().alpha(1.0f).setDuration(fadeInDelay).setListener(fadeListener);
    }

    @Override
    public final void onClick(View view) {
        OverlayController dockedAd = this.listener;
        // Without a controller the click does nothing.
        if (dockedAd != null) {
            dockedAd.closeReason = 2;
            dockedAd.activity.finish();
        }
    }

}
