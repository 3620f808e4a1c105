/*
 * Drives the floating bubble from raw touch events and keeps all drag and snap state in fields of
 * the shared FloatingBubbleService. Each event first goes to the gesture detector. Down records
 * the grab point and shrinks the view. Move becomes a drag once the finger passes 12 dp and keeps
 * the bubble within a 40% overhang of the screen. Up or cancel after a drag picks an edge or
 * corner snap target for the service to animate to, or else clamps the bubble fully on screen.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.melrotec.remote.FloatingBubbleService;

/**
 * Touch handling for the bubble: gesture detection, dragging,
 * and edge snapping on touch-up.
 */
public final class BubbleTouchListener implements View.OnTouchListener {

	public final FloatingBubbleService service;
	public final GestureDetector gestureDetector;
	public final FrameLayout frameLayout;

	public BubbleTouchListener(
		FloatingBubbleService service,
		GestureDetector gestureDetector,
		FrameLayout frameLayout
	) {
		this.service = service;
		this.gestureDetector = gestureDetector;
		this.frameLayout = frameLayout;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		final FloatingBubbleService svc = service;
		final Runnable task = svc.snapRunnable;
		final Handler handler = svc.handler;
		final GestureDetector gd = gestureDetector;
		final FrameLayout layout = frameLayout;

		// NoSnap.INSTANCE is the sentinel for no snap target; it is compared by equality, not
		// identity.
		NoSnap none = NoSnap.INSTANCE;

		// Cancel a pending snap
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN
			&& !svc.docked && !Equality.areEqual(svc.snapTarget, none)) {
			handler.removeCallbacks(task);
			svc.snapTarget = none;
		}

		// The detector sees every event, including the down that the branch below consumes, so
		// taps and flings are recognized alongside dragging.
		gd.onTouchEvent(event);

		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			// Stops any running snap animation so the finger takes over from wherever the bubble
			// is now.
			ValueAnimator va = svc.snapAnimator;
			if (va != null) va.cancel();

			svc.downRawX = event.getRawX();
			svc.downRawY = event.getRawY();
			BubbleBounds currentBounds = svc.bubbleBounds;
			// The grab offset is the finger's distance from the bubble's top-left corner, so the
			// bubble doesn't jump under the finger; a touch at (300, 500) on a bubble at (260,
			// 450) gives (40, 50).
			svc.grabOffsetX = (int) (event.getRawX() - currentBounds.x);
			svc.grabOffsetY = (int) (event.getRawY() - currentBounds.y);
			svc.dragging = false;
			layout.animate().scaleX(0.96f).scaleY(0.96f).setDuration(80).start();
			layout.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
			// Consuming the down is needed to receive the rest of the gesture.
			return true;
		}

		if (action == MotionEvent.ACTION_MOVE) {
			float dx = event.getRawX() - svc.downRawX;
			float dy = event.getRawY() - svc.downRawY;
			// Dragging starts only after moving more than 12 dp on either axis, so small jitter
			// during a tap doesn't move the bubble.
			if (!svc.dragging && (Math.abs(dx) > svc.dp(12f) || Math.abs(dy) > svc.dp(12f))) {
				svc.dragging = true;
				// Drag setup runs only with a state tracker, but dragging is already flagged, so
				// the bubble moves either way.
				if (svc.stateTracker != null) {
					handler.removeCallbacks(task);
					if (svc.docked) {
						svc.docked = false;
						// Leaving a docked spot re-centres the grab at half the width and 30% of
						// the height instead of the offset measured at down.
						svc.grabOffsetX = svc.bubbleWidth() / 2;
						svc.grabOffsetY = (int) (svc.bubbleHeight() * 0.3f);
					}
					svc.snapTarget = none;
					PetView bv = svc.petView;
					if (bv != null) bv.setAnimationRunning(!svc.animationsDisabled);
					svc.stateTracker.setState("dragging", System.currentTimeMillis());
					svc.refresh(false);
					svc.onDragStart();
					if (svc.attachedPanelVisible) svc.positionAttachedPanel();
				}
			}
			if (svc.dragging) {
				BubbleBounds ab = svc.screenBounds();
				int absY = ab.y;
				int absX = ab.x;
				int rawX = (int) event.getRawX() - svc.grabOffsetX;
				int rawY = (int) event.getRawY() - svc.grabOffsetY;
				int bubbleW = svc.bubbleWidth();
				int bubbleH = svc.bubbleHeight();
				// Clamping works in screen-local coordinates; the screen origin is added back when
				// moving.
				int offsetX = rawX + -absX;
				int offsetY = rawY + -absY;
				int fullW = ab.width;
				int fullH = ab.height;
				// The bubble may overhang each edge by 40% of its size; width 100 on a 1080-wide
				// area gives an x range of -40 to 1020.
				int marginX = MathUtil.roundToInt(bubbleW * 0.4f);
				int marginY = MathUtil.roundToInt(bubbleH * 0.4f);
				int min = -marginX;
				int maxX = fullW - bubbleW + marginX;
				// Keeps the range from inverting when the area is very small.
				if (maxX < min) maxX = min;
				int clampedX = RangeUtil.coerceIn(offsetX, min, maxX);
				int min2 = -marginY;
				int maxY = fullH - bubbleH + marginY;
				if (maxY < min2) maxY = min2;
				int clampedY = RangeUtil.coerceIn(offsetY, min2, maxY);
				svc.moveTo(new BubbleBounds(
					clampedX + absX,
					clampedY + absY,
					bubbleW, bubbleH
				));
				if (svc.attachedPanelVisible) svc.positionAttachedPanel();
			}
			return true;
		}

		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			layout.animate().scaleX(1.0f).scaleY(1.0f)
				.setDuration(140)
				.setInterpolator(new OvershootInterpolator(1.6f))
				.start();
			// A tap without a drag only restores the scale; snapping is decided only after a real
			// drag.
			if (svc.dragging) {
				svc.dragging = false;
				if (svc.stateTracker != null) {
					svc.stateTracker.setState("dragging_release", System.currentTimeMillis());
					svc.refresh(false);
				}
				Point targetPos = svc.currentPosition();
				svc.lastX = targetPos.x;
				svc.lastY = targetPos.y;

				SnapTarget dragTarget = none;
				BubbleBounds currentPos = svc.bubbleBounds;
				BubbleBounds bounds = svc.screenBounds();

				// Snapping needs edge snapping on, settings present, and one entry for every edge
				// and every corner; otherwise dragTarget stays none.
				if (svc.edgeSnapEnabled && svc.snapSettings != null) {
					PetManifest extra = svc.snapSettings;
					if (extra.edges.size() == ClipEntry.values().length
						&& extra.corners.size() == CornerSpec.values().length) {

						BubbleBounds local = currentPos.offset(-bounds.x, -bounds.y);
						int right = bounds.width;
						int bottom = bounds.height;
						// The bubble counts as near an edge when its gap to that edge is at most
						// 24 dp.
						int edgeLeeway = svc.dp(24f);

						int distLeft = local.x;
						int distRight = right - local.right();
						int distBottom = bottom - local.bottom();

						boolean xSnap = distLeft <= edgeLeeway || distRight <= edgeLeeway;
						ClipEntry hEdge = null;
						if (xSnap) {
							// With both sides within leeway, the nearer one wins and a tie goes to
							// LEFT.
							if (distLeft <= edgeLeeway && distRight <= edgeLeeway) {
								hEdge = (distLeft <= distRight)
									? ClipEntry.LEFT
									: ClipEntry.RIGHT;
							} else if (distLeft <= edgeLeeway) {
								hEdge = ClipEntry.LEFT;
							} else {
								hEdge = ClipEntry.RIGHT;
							}
						}

						int distTop = local.y;
						ClipEntry vEdge = null;
						// With both within leeway, BOTTOM wins only for a strictly larger top gap,
						// so a tie goes to TOP.
						if (distTop <= edgeLeeway && distBottom <= edgeLeeway) {
							vEdge = (distTop > distBottom)
								? ClipEntry.BOTTOM
								: ClipEntry.TOP;
						} else if (distTop <= edgeLeeway) {
							vEdge = ClipEntry.TOP;
						} else if (distBottom <= edgeLeeway) {
							vEdge = ClipEntry.BOTTOM;
						}

						if (hEdge != null && vEdge != null) {
							// Near a side and a top or bottom edge means a corner; hEdge LEFT with
							// vEdge BOTTOM gives BOTTOM_LEFT.
							CornerSpec corner = CornerSpec.TOP_RIGHT;
							if (hEdge == ClipEntry.LEFT
								&& vEdge == ClipEntry.TOP) {
								corner = CornerSpec.TOP_LEFT;
							} else if (hEdge == ClipEntry.RIGHT
								&& vEdge == ClipEntry.TOP) {
								corner = CornerSpec.TOP_RIGHT;
							} else if (hEdge == ClipEntry.LEFT) {
								corner = CornerSpec.BOTTOM_LEFT;
							} else if (hEdge == ClipEntry.RIGHT) {
								corner = CornerSpec.BOTTOM_RIGHT;
							}
							dragTarget = new CornerSnap(corner);
						} else if (hEdge != null) {
							dragTarget = new EdgeSnap(hEdge);
						} else if (vEdge != null) {
							dragTarget = new EdgeSnap(vEdge);
						}
					}
				}

				// No target undocks and clamps the bubble fully inside the screen; otherwise the
				// target is stored and the snap animates from the current centre.
				if (dragTarget.equals(none)) {
					svc.snapTarget = none;
					svc.docked = false;
					svc.moveTo(FloatingBubbleService.clampInto(currentPos, bounds));
					svc.refresh(false);
				} else {
					svc.snapTarget = dragTarget;
					svc.animateSnapTo(currentPos.centerX(), currentPos.centerY());
				}
			}
			return true;
		}

		// Other actions, such as extra pointers, are left unconsumed.
		return false;
	}
}
