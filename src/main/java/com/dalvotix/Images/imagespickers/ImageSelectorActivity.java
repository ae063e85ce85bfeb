/*
 * Grid picker over the device's images. onCreate takes the config left by ImageSelector, styles
 * the title bar, copies the preselected paths into selected, loads image paths from MediaStore and
 * binds them to a GridView through the inner adapter, which puts a camera tile at position 0 when
 * showCamera is set. A tap toggles the selection under the maxSize cap, returns at once in
 * single-select mode, or hands a CameraConfig to CameraSelector.open. Every successful exit goes
 * through finishWithResult, which can first draw the paths into the caller's container.
 */
package com.dalvotix.Images.imagespickers;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 * _/
 * _/   描述：从手机图片中选择，打开时选中 pathList 中的图片，
 * _/        结果为 ArrayList<String>，key 为 "select_result"
 * _/
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 */
public class ImageSelectorActivity extends Activity {
    /**
     * A code of its own, so onActivityResult treats only the camera's reply as a finished
     * selection.
     */
    private static final int CAMERA_REQUEST_CODE = 1004;
    private ImageConfig imageConfig;
    /**
     * Grid contents: MediaStore paths newest first, with preselected paths missing from the device
     * put in front.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * The live selection. It starts as a copy of the config's pathList and, in multi-select mode,
     * is handed to the camera config by reference.
     */
    private ArrayList<String> selected;
    private TextView titleRight;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageConfig = ImageSelector.getImageConfig();
        // Without a config from ImageSelector.open there is nothing to show, so the activity
        // closes at once.
        if (imageConfig == null) {
            finish();
            return;
        }
        setContentView(R.layout.imageselector_activity);
        // Window.setStatusBarColor exists from API 21 only; older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(imageConfig.getSteepToolBarColor());
        }
        findViewById(R.id.imageselector_title_bar_layout).setBackgroundColor(imageConfig.getTitleBgColor());
        ((TextView) findViewById(R.id.title_text)).setTextColor(imageConfig.getTitleTextColor());
        TextView back = (TextView) findViewById(R.id.back);
        back.setTextColor(imageConfig.getTitleTextColor());
        back.setOnClickListener(v -> finish());
        titleRight = (TextView) findViewById(R.id.title_right);
        titleRight.setTextColor(imageConfig.getTitleSubmitTextColor());
        // The submit button is only needed in multi-select, because single-select finishes on the
        // first tap.
        titleRight.setVisibility(imageConfig.isMutiSelect() ? View.VISIBLE : View.GONE);
        // Returns the live selected list itself as the result.
        titleRight.setOnClickListener(v -> finishWithResult(selected));

        // Must be filled before loadImages, which reads it to add the preselected paths, and
        // before the first updateSubmit.
        selected = new ArrayList<>();
        if (imageConfig.getPathList() != null) {
            selected.addAll(imageConfig.getPathList());
        }
        loadImages();
        adapter = new ImageAdapter();
        GridView gridView = (GridView) findViewById(R.id.image_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // With the camera tile, position 0 is the camera and image positions are shifted by
            // one, which getItem undoes.
            if (imageConfig.isShowCamera() && position == 0) {
                openCamera();
            } else {
                onImageClick(adapter.getItem(position));
            }
        });
        // Sets the first count text and disables submit when nothing was preselected.
        updateSubmit();
    }

    /**
     * 手机中的图片，按时间倒序；已选但不在其中的图片放在最前面
     */
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // ContentResolver.query can return null; then no device images are listed, and only
            // the preselected paths appear.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    images.add(cursor.getString(0));
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException from the query or the iteration is shown as a toast. The rows
            // read before it stay in images, and the merge below still runs.
            e.printStackTrace();
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
        // Walking backwards and inserting each missing path at index 0 keeps the preselected
        // order: for selected [a, b] with neither on the device, b goes in front first and then a
        // before it, giving [a, b, ...].
        for (int i = selected.size() - 1; i >= 0; i--) {
            if (!images.contains(selected.get(i))) {
                images.add(0, selected.get(i));
            }
        }
    }

    private void onImageClick(String path) {
        // Single-select returns a one-element list and never touches selected.
        if (!imageConfig.isMutiSelect()) {
            ArrayList<String> result = new ArrayList<>();
            result.add(path);
            finishWithResult(result);
            return;
        }
        // Checked before the cap, so with 9 of 9 selected, tapping a selected image still removes
        // it, while tapping a new one only shows the toast.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= imageConfig.getMaxSize()) {
            Toast.makeText(this, getString(R.string.msg_amount_limit, imageConfig.getMaxSize()), Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        // Redraws every cell so the check marks and masks follow the selection.
        adapter.notifyDataSetChanged();
        updateSubmit();
    }

    private void updateSubmit() {
        titleRight.setText(getString(R.string.finish) + "(" + selected.size() + "/" + imageConfig.getMaxSize() + ")");
        // An empty selection disables submit, so the button never returns an empty list.
        titleRight.setEnabled(!selected.isEmpty());
    }

    private void openCamera() {
        // The cap applies only in multi-select; in single-select an empty path list is passed, so
        // the camera's reply holds just the new photo.
        if (imageConfig.isMutiSelect() && selected.size() >= imageConfig.getMaxSize()) {
            Toast.makeText(this, getString(R.string.msg_amount_limit, imageConfig.getMaxSize()), Toast.LENGTH_SHORT).show();
            return;
        }
        // In multi-select the camera config gets selected itself, so the camera's result is the
        // current selection plus the new photo.
        CameraConfig.Builder builder = new CameraConfig.Builder(imageConfig.getImageLoader())
                .pathList(imageConfig.isMutiSelect() ? selected : new ArrayList<>())
                .filePath(imageConfig.getFilePath())
                .requestCode(CAMERA_REQUEST_CODE);
        if (imageConfig.isCrop()) {
            builder.crop();
        }
        CameraSelector.open(this, builder.build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回已选图片加新照片，直接作为结果
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Reached only for an OK camera reply with data; a cancelled capture leaves the picker
            // open with its selection unchanged.
            finishWithResult(data.getStringArrayListExtra(ImageSelector.EXTRA_RESULT));
        }
    }

    private void finishWithResult(ArrayList<String> result) {
        // The container is filled before finish, and the same list is also returned in the Intent.
        if (imageConfig.getContainer() != null) {
            showContainer(imageConfig, result);
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(ImageSelector.EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 在调用方的容器中按每行 rowCount 张显示所选图片，可删除时点删除去掉该图
     */
    private static void showContainer(ImageConfig config, List<String> paths) {
        ViewGroup container = config.getContainer();
        container.removeAllViews();
        // Example: 5 paths with rowCount 3 give a row of 3 and a row of 2; a rowCount of 0 or less
        // is treated as 1.
        int rowCount = Math.max(1, config.getRowCount());
        LinearLayout row = null;
        for (int i = 0; i < paths.size(); i++) {
            // A new horizontal row starts at every multiple of rowCount, so row is never null when
            // the first item is added.
            if (i % rowCount == 0) {
                row = new LinearLayout(container.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(row);
            }
            String path = paths.get(i);
            View item = LayoutInflater.from(container.getContext()).inflate(R.layout.activity_gradview_item, row, false);
            config.getImageLoader().displayImage(container.getContext(), path,
                    (ImageView) item.findViewById(R.id.activity_item_ivImage));
            View delete = item.findViewById(R.id.activity_item_ivDelete);
            delete.setVisibility(config.isContainerDelete() ? View.VISIBLE : View.GONE);
            // Deleting redraws the whole container from a copy without this path; the result
            // already returned to the caller does not change.
            delete.setOnClickListener(v -> {
                List<String> rest = new ArrayList<>(paths);
                rest.remove(path);
                showContainer(config, rest);
            });
            row.addView(item);
        }
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra slot for the camera tile when it is shown.
            return images.size() + (imageConfig.isShowCamera() ? 1 : 0);
        }

        @Override
        public String getItem(int position) {
            // Subtracts one when the camera tile holds position 0, matching the click handler's
            // offset.
            return images.get(imageConfig.isShowCamera() ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep the camera tile and the image cells from being recycled into
            // each other.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return imageConfig.isShowCamera() && position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The camera tile has no per-position data, so a recycled view is returned as it is.
            if (getItemViewType(position) == 0) {
                return convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.imageselector_item_camera, parent, false);
            }
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.imageselector_item_image, parent, false);
            String path = getItem(position);
            boolean checked = selected.contains(path);
            imageConfig.getImageLoader().displayImage(ImageSelectorActivity.this, path,
                    (ImageView) view.findViewById(R.id.photo_image));
            View check = view.findViewById(R.id.photo_check);
            // The check mark is shown only in multi-select; the mask marks selected images in
            // either mode.
            check.setVisibility(imageConfig.isMutiSelect() ? View.VISIBLE : View.GONE);
            check.setSelected(checked);
            view.findViewById(R.id.photo_mask).setVisibility(checked ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
