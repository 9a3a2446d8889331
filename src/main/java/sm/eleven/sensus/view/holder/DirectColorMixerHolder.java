package sm.eleven.sensus.view.holder;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.model.DirectColor;

public class DirectColorMixerHolder extends RecyclerView.ViewHolder {

    private DirectColor color;

    public DirectColorMixerHolder(View itemView) {
        super(itemView);
    }

    /**
     * Loads "direct/<image name in lower case>.jpg" from the app's content provider, e.g. "Red"
     * gives direct/red.jpg.
     */
    public void bind(DirectColor color, Context context) {

        ImageView image = itemView.findViewById(R.id.image);
        this.color = color;

        String uri = "content://sm.eleven.sensus.CustomContentProvider/direct/" +
                color.getImage().toLowerCase()
                + ".jpg";

        try (InputStream istr = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            // The stream is only a presence check, closed on leaving; the bitmap is decoded through
            // MediaStore. On IOException the image view is cleared, so that a recycled row does not
            // keep the image of the colour it showed before.
            if (istr != null) {
                image.setImageBitmap(MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(uri)));
            }
        } catch (IOException e) {
            image.setImageDrawable(null);
        }
    }
}
