/*
 * Hooks for a spring system before and after it integrates.
 */
package com.yl.helan.widget.togglebutton.rebound;

public interface SpringSystemListener {
  void onBeforeIntegrate(BaseSpringSystem springSystem);

  void onAfterIntegrate(BaseSpringSystem springSystem);
}
