/*
 * Plug-in for loading an image path into an ImageView; being Serializable, implementations can go
 * into Intent extras.
 */
package com.dalvotix.Images.imagespickers;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
     void displayImage(Context c, String path, ImageView imageView);
}
