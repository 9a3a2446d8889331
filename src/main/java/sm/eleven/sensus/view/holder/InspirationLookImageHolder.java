/*
 * Binds one photo tile. The look's third string entry becomes a content URI, and the image is
 * loaded through the app's content provider, then cropped and scaled by transform. A click on the
 * tile opens the detail activity with the whole PDict as an extra.
 */
package sm.eleven.sensus.view.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.activity.InspirationLookDetailActivity;
import sm.eleven.sensus.xml.PDict;

public class InspirationLookImageHolder extends RecyclerView.ViewHolder {

    private PDict dict;

    private int width;

    private static final String TAG = InspirationLookImageHolder.class.getName();

    public InspirationLookImageHolder(View itemView, int width) {
        super(itemView);
        this.width = width;
    }

    public void bind(PDict dict, Context context, int width) {
        ImageView image = itemView.findViewById(R.id.image);

        // Entry 2 is lowercased and stripped of underscores; for example, "Look_A1" becomes
        // photos/looka1.jpg.
        String uri = "content://sm.eleven.sensus.CustomContentProvider/photos/" +
                dict.getString().get(2).toLowerCase().replace("_", "")
                + ".jpg";

        // The opened stream only confirms that the file exists and is closed on exit; the bitmap
        // itself is decoded by a second read through MediaStore.
        try (InputStream istr = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            if (istr != null) {
                Bitmap bitmap =  MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(uri));
                image.setImageBitmap(transform(bitmap, width));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, InspirationLookDetailActivity.class);
                        intent.putExtra("image_to_show", dict);
                        context.startActivity(intent);
                    }
                });
            }
        } catch (IOException e) {
            // A recycled row keeps no earlier look's image or click target.
            image.setImageDrawable(null);
            image.setOnClickListener(null);
        }
    }

    // Crops the central part of the image and scales it to the given width
    public Bitmap transform(Bitmap source, int width)
    {
        int widthS = source.getWidth();
        int heightS = source.getHeight();
        // Example: a 600x900 source gives squareDim 600, wS 399 and hS 300, so the crop starts at
        // (100, 100) and is 399 wide by 600 tall. With width 300 the ratio is about 1.504,
        // newHeight is 451, and the result is 299x451.
        int squareDim = Math.min(source.getWidth() * 6 / 6, source.getHeight());

        int wS = widthS/3*2 -1;
        int hS = heightS - squareDim;

        Bitmap croppedBitmap = Bitmap.createBitmap(source, source.getWidth() / 6, hS/3, wS, squareDim);

        double ratio = ((double)croppedBitmap.getHeight())/ ((double) croppedBitmap.getWidth());

        int newHeight = (int) (width * ratio);

        // These cases are only logged; scaling still runs with the same sizes.
        if (newHeight <= 0 || width <= 0 || newHeight < width) {
            Log.d(TAG, "Error");
        }

        Bitmap result = Bitmap.createScaledBitmap(croppedBitmap, width - 1, newHeight, false);

        // The source is recycled whenever a different bitmap is returned, so callers must not use
        // the bitmap they passed in afterwards.
        if (result != source) {
            source.recycle();
        }
        return result;
    }
}
