package cn.talvilia.luckypower.album.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.talvilia.luckypower.R;

/**
 * Shows one picked photo, the one at index "ID" of AlbumSelection.selectedPhotos, full size; its
 * delete button takes it out of the selection and closes the screen. Back closes it unchanged.
 */
public class GalleryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_gallery);
        final int index = getIntent().getIntExtra("ID", 0);
        if (index < 0 || index >= AlbumSelection.selectedPhotos.size()) {
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.gallery_image)).setImageBitmap(AlbumSelection.selectedPhotos.get(index).getBitmap());
        findViewById(R.id.gallery_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumSelection.selectedPhotos.remove(index);
                AlbumSelection.currentIndex--;
                finish();
            }
        });
    }
}
