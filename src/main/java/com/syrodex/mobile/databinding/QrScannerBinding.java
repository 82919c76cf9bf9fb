/*
 * Gives typed access to the views of a scanner screen: a RelativeLayout root holding a camera
 * preview and its container, a graphic overlay, two border images, two text actions, a cancel text
 * and a ConstraintLayout. bind looks each view up by id in field order. topLayout is the
 * exception: it is the root itself and is never searched for. The first id that is not found stops
 * the lookups and is named in the exception. Callers get an instance from inflate or from bind on
 * an existing view, and reach the root through getRoot.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.qr.CameraSourcePreview;
import com.syrodex.mobile.core.qr.GraphicOverlay;

public final class QrScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final TextView scanQRCode;

  @NonNull
  public final TextView startVisitWithoutQr;

  /**
   * Refers to the same object as rootView; bind sets both from the root it is given.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView visionBorder;

  @NonNull
  public final ImageView zxingBorder;

  private QrScannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull GraphicOverlay graphicOverlay, @NonNull ConstraintLayout linearLayout4,
      @NonNull CameraSourcePreview preview, @NonNull RelativeLayout previewContainer,
      @NonNull TextView scanQRCode, @NonNull TextView startVisitWithoutQr,
      @NonNull RelativeLayout topLayout, @NonNull ImageView visionBorder,
      @NonNull ImageView zxingBorder) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.graphicOverlay = graphicOverlay;
    this.linearLayout4 = linearLayout4;
    this.preview = preview;
    this.previewContainer = previewContainer;
    this.scanQRCode = scanQRCode;
    this.startVisitWithoutQr = startVisitWithoutQr;
    this.topLayout = topLayout;
    this.visionBorder = visionBorder;
    this.zxingBorder = zxingBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is this
    // layout's root; adding it to the parent afterwards gives the same tree. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave early with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_container;
      RelativeLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.scanQRCode;
      TextView scanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQRCode == null) {
        break missingId;
      }

      id = R.id.startVisitWithoutQr;
      TextView startVisitWithoutQr = ViewBindings.findChildViewById(rootView, id);
      if (startVisitWithoutQr == null) {
        break missingId;
      }

      // The root is the top layout itself, so no lookup is made here; the cast throws if the root
      // is not a RelativeLayout.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.visionBorder;
      ImageView visionBorder = ViewBindings.findChildViewById(rootView, id);
      if (visionBorder == null) {
        break missingId;
      }

      id = R.id.zxingBorder;
      ImageView zxingBorder = ViewBindings.findChildViewById(rootView, id);
      if (zxingBorder == null) {
        break missingId;
      }

      return new QrScannerBinding((RelativeLayout) rootView, cancel, graphicOverlay,
          linearLayout4, preview, previewContainer, scanQRCode, startVisitWithoutQr, topLayout,
          visionBorder, zxingBorder);
    }
    // Reached only through a break. The message names the last id tried, for example visionBorder
    // when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
