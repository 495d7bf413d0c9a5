package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dralerex.flags.R;

/** Writing to the developers: an e-mail to the contact address about this app and its version. */
public final class ContactSupport {
    public static void sendEmail(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " (3.9.0)");
        activity.startActivity(intent);
    }
}
