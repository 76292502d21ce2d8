/*
 * Callbacks for a Spring's updates, activation, coming to rest and end-state changes.
 */
package com.yl.helan.widget.togglebutton.rebound;

public interface SpringListener {
  void onSpringUpdate(Spring spring);

  void onSpringActivate(Spring spring);

  void onSpringAtRest(Spring spring);

  void onSpringEndStateChange(Spring spring);
}
