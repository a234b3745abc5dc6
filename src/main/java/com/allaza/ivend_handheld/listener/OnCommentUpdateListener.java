/*
 * Single callback that hands an updated comment string to its listener.
 */
package com.allaza.ivend_handheld.listener;

public interface OnCommentUpdateListener {


    void onUpdateComment(String commentString );
}
