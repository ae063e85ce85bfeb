/*
 * Holds a base URL plus the intent extra keys ImageViewActivity reads for its image list and
 * selected image.
 */
package com.dalvotix.Images.imagespickers;

public class Constant {
   public static final String BASE_URL = "http://news.sina.com.cn/";
   public static final String IMAGE_URL_ALL = "images";
   public static final String IMAGE_URL = "image";
}
