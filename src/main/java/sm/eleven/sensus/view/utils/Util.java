/*
 * Static helpers shared by the app's screens, with no state of their own. There are constants for
 * request fields, service codes and three consecutive indices. Some methods turn strings into
 * drawable names, volume figures or integers, or read text safely from a list of Content items.
 * Others build alert dialogs, keep an image button in step with the login state, or load a JPEG
 * from the app's content provider.
 */
package sm.eleven.sensus.view.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;

/**
 * With a private constructor on an abstract class, no instance can be made and no outside class
 * can extend it.
 */
public abstract class Util {

    public static final String RESOURCE_ID = "sensus";
    /**
     * The trailing slash lets this be joined straight before a path.
     */
    public static final String API_VERSION = "v1/";
    public static final String ANDROID_CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String SCOPE = "write";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String GRANT_TYPE = "password";

    /**
     * Service codes that colorToDrawable puts in front of a colour to form a drawable name.
     */
    public static final String BCI = "bci";
    public static final String MC2 = "c";
    public static final String MK3 = "m";
    public static final String MK3GRACE = "l";
    public static final String GIULIETTA = "g";
    public static final String CT = "ct";
    public static final String TST = "tst";

    public static final String FAST_INTENSA = "intensa";
    public static final String FAST_MORBIDA = "morbida";

    /**
     * Consecutive indices starting at zero.
     */
    public static final int CORTI = 0;
    public static final int MEDI = 1;
    public static final int LUNGHI = 2;

    private Util() {
    }

    /**
     * The intensa and morbida services both map to the MC2 code, so they share drawables. For
     * example, colour "10.5" with service "morbida" gives "c10_5", and colour "ct" with service
     * "m" gives "mct".
     */
    public static String colorToDrawable(String color, String service) {
        String colorDrawable = "";

        if (service.equals(FAST_INTENSA) || service.equals(FAST_MORBIDA)) {
            service = MC2;
        }

        // The dot is escaped because split takes a regex. With more than one dot only the first
        // two parts are kept, so "1.2.3" with service "m" gives "m1_2".
        String[] parts = color.split("\\.");
        if (parts.length == 1) {
            colorDrawable = colorDrawable.concat(service).concat(color);
        } else {
            colorDrawable = colorDrawable.concat(service).concat(parts[0]).concat("_").concat(parts[1]);
        }

        return colorDrawable;
    }

    public static String getVolPerc(String volString) {
        // Returns the first whitespace-separated token, so "12.5 %" gives "12.5".
        return volString.split("\\s+")[0];
    }

    public static String getNotNull(List<Content> list, int index) {
        // A null element gives an empty string. An index outside the list still throws
        // IndexOutOfBoundsException, unlike in getContent.
        if (list.get(index) != null) {
            return list.get(index).getText();
        } else {
            return "";
        }
    }

    public static int parseInt(String s) {
        int val;

        try {
            val = Integer.parseInt(s);
        } catch (NumberFormatException ignored) {
            // A null or non-numeric string also lands here. The result -1 cannot be told apart
            // from a real input of "-1".
            val = -1;
        }

        return val;
    }

    public static AlertDialog createOkOnlyDialog(String title, String content, Context context, DialogInterface.OnClickListener onOkListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The caller must call show() on the returned dialog.
        builder.setPositiveButton("Ok", onOkListener);
        builder.setMessage(content).setTitle(title);

        return builder.create();
    }

    public static AlertDialog createDialog(String title, String content, Context context, DialogInterface.OnClickListener onOkListener, String okText, DialogInterface.OnClickListener onCancelListener, String cancelText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Each button's listener may be set independently, and the caller must show the dialog.
        builder.setPositiveButton(okText, onOkListener);
        builder.setNegativeButton(cancelText, onCancelListener);
        builder.setMessage(content).setTitle(title);

        return builder.create();
    }

    public static AlertDialog createOkCustomDialog(Activity activity, String first, String second, String ok) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        // The view is inflated with no parent and handed to the builder as the whole dialog body.
        View v = inflater.inflate(R.layout.dialog_ok, null);

        TextView txtFirst = v.findViewById(R.id.textView5);
        TextView txtSecond = v.findViewById(R.id.textView6);
        TextView txtOk = v.findViewById(R.id.txtSave);

        txtFirst.setText(first);
        txtSecond.setText(second);
        txtOk.setText(ok);

        builder.setView(v);

        // The dialog must exist before the Ok text's listener is set, because the lambda captures
        // it to cancel it on tap.
        AlertDialog dialog = builder.create();

        txtOk.setOnClickListener(v1 -> dialog.cancel());

        return dialog;
    }

    public static String getContent(List<Content> list, int index) {
            try {
                // Behaves like getNotNull, but an out-of-range index is logged and yields an empty
                // string instead of throwing.
                if (list.get(index) != null) {
                    return list.get(index).getText();
                } else {
                    return "";
                }
            } catch (IndexOutOfBoundsException e) {
                Log.d("UTIL", "Content positioned outside of array bound");
                return "";
            }
    }

    public static void setUserImage(ImageButton imageButton, int loggedRes, int notLoggedRes, AccountViewModel accountViewModel) {
        // Each emitted value swaps the background. An error shows the logged-out image.
        accountViewModel.isLoggedIn().subscribe(logged -> {
            if (logged) {
                imageButton.setBackgroundResource(loggedRes);
            } else {
                imageButton.setBackgroundResource(notLoggedRes);
            }
        }, throwable -> imageButton.setBackgroundResource(notLoggedRes));
    }

    public static void loadObbJpgImage(Context context, ImageView imageView, String folder, String item) {
        // For example, folder "a" and item "b" give ".../a/b.jpg". If the provider returns a null
        // stream, the image is left unchanged.
        String uri = "content://sm.eleven.sensus.CustomContentProvider/" + folder + "/" + item + ".jpg";

        // The stream is opened only to check that the provider resolves the URI, and closed on
        // leaving. The bitmap is read again from the same URI. On IOException the view keeps its
        // current image.
        try (InputStream is = context.getContentResolver().openInputStream(Uri.parse(uri))) {

            if (is != null) {
                imageView.setImageBitmap(MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(uri)));
            }

        } catch (IOException ignored) {
        }
    }

}
