package com.yl.helan.widget.togglebutton.rebound;

/**
 * A looper implementation that enables advancing on demand vs. using a blocking loop. This looper
 * provides a way to drive the spring system's loop from outside, one step at a time.
 */
public class SteppingLooper extends SpringLooper {

  private boolean mStarted;
  private long mLastTime;

  @Override
  public void start() {
    mStarted = true;
    mLastTime = 0;
  }

  /**
   * Time is simulated: after start, step(16) twice loops at 16 then 32, whatever the wall clock
   * says.
   */
  public boolean step(long timeDelta) {
    // A false result means either not running or not yet idle.
    if (mSpringSystem == null || !mStarted) {
      return false;
    }

    long currentTime = mLastTime + timeDelta;
    mSpringSystem.loop(currentTime);
    mLastTime = currentTime;

    return mSpringSystem.getIsIdle();
  }

  @Override
  public void stop() {
    mStarted = false;
  }
}
