package com.bumptech.glide.load;

/**
 * Stand-in for Glide's ImageHeaderParser.ImageType (Glide needs Google's Maven repository): the
 * kinds of image a header names.
 */
public enum ImageHeaderParser$ImageType {
    GIF,
    UNKNOWN
}
