package drawable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a web page in the browser. */
public final class Browser {
    public static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
