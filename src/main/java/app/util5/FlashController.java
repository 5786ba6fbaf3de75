/*
 * Switches the device flashlight on and off, using CameraManager torch mode on Android 6.0 and
 * later and the legacy Camera API below that. turnOn and turnOff act once and end any blinking.
 * startBlinking schedules a Timer task that flips flashState between 0 and 1 and posts the new
 * value to a Handler, which turns the torch on for 1 and off for 0. Whether the torch counts as on
 * is judged from whether this object holds a CameraManager or Camera reference: the on paths set
 * that reference and the off paths clear it.
 */
package app.util5;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class FlashController {
  private static final String TAG = "\u1e58";
  /**
   * True from startBlinking until the next stopBlinking; isRunning reports it.
   */
  private boolean      running;
  private Timer        timer;
  private TimerTask    timerTask;
  /**
   * Last blink phase posted, where 1 turned the torch on and 0 turned it off; each tick flips it
   * before posting.
   */
  private int          flashState;
  private Camera        camera;
  private CameraManager cameraManager;
  /**
   * Camera id used for camera2 torch mode. It stays "0" unless findFlashCameraId finds a
   * back-facing camera with a flash.
   */
  private String        cameraId = "0";
  /**
   * Captured by startBlinking so the handler can turn the torch on at each on tick.
   */
  private Context       context;

  public FlashController() {
    stepFactor();
    running = false;
    cameraId = "0";
    traceStep("cmt");
    flashState = 0;
    traceStep("huj");
    // Handler() binds to the Looper of the constructing thread, so the controller must be created
    // on a thread that has a Looper, such as the main thread, or this line throws. The blink
    // toggles then run on that thread.
    handler = new MyHandler();
  }

  /**
   * These static accessors let the timer task and the handler reach private state; setFlashState
   * returns the value it stored.
   */
  public static int setFlashState(FlashController value, int flag) {
    return value.flashState = flag;
  }

  public Handler handler;

  public static void enableFlash(FlashController controller, Context context, boolean keepBlinking) {
    controller.turnOnTorch(context, keepBlinking);
  }

  public static Context getContext(FlashController controller) {
    return controller.context;
  }

  public static void applyTorch(FlashController controller, boolean keepBlinking) {
    controller.updateTorch(keepBlinking);
  }

  public static int getFlashState(FlashController value) {
    return value.flashState;
  }

  /**
   * 开启6.0以上版本手机的闪光灯
   */
  @TargetApi(Build.VERSION_CODES.M)
  private void turnOnCamera2(@NonNull Context context) {
    try {
      cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
      traceStep("dnyens");
      findFlashCameraId();
      // On any exception the stack trace is printed and the method returns; cameraManager keeps
      // whatever was assigned, and isOff reads that value.
      cameraManager.setTorchMode(cameraId, true);
    } catch (Exception e) {
      String message = "e--->" + e.getMessage();
      e.printStackTrace();
      return;
    }
    traceStep("jkksyabb");
  }

  private void updateTorch(boolean keepBlinking) {
    // The handler passes true so its own off ticks do not cancel the timer; turnOff passes false
    // so that blinking ends first.
    if (!keepBlinking) {
      traceStep("gujuw");
      stopBlinking();
    }
    // The API level selects the same path that turnOnTorch used to switch the torch on.
    if (isMarshmallowOrLater()) {
      turnOffCamera2();
    } else {
      releaseCamera();
    }
  }

  private boolean isMarshmallowOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  /**
   * 低版本手机关闭闪光灯
   */
  private void releaseCamera() {
    // Acts only if a legacy camera is held. Clearing the reference afterwards lets a later turn-on
    // reopen the camera and makes isOff report off.
    if (camera != null) {
      stepFactor();
      Camera.Parameters parameters = camera.getParameters();
      parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
      camera.setParameters(parameters);
      camera.release();
      traceStep("fjipf");
      camera = null;
    }
  }

  /**
   * 低版本手机开启闪光灯
   */
  private void turnOnLegacyTorch() {
    // Reuses an already open camera, so repeated on calls do not reopen it; Camera.open() takes
    // the first back-facing camera.
    if (camera == null) {
      stepFactor();
      camera = Camera.open();
      Camera.Parameters parameters = camera.getParameters();
      parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
      camera.setParameters(parameters);
    }
    stepFactor();
  }

  /**
   * 关闭6.0以上版本手机的闪光灯
   */
  @TargetApi(Build.VERSION_CODES.M)
  private void turnOffCamera2() {
    try {
      CameraManager manager = cameraManager;
      // Without a manager there is nothing to switch off. Clearing the manager marks the torch off
      // for isOff and makes the next turn-on fetch the service and look up the camera id again.
      if (manager != null) {
        manager.setTorchMode(cameraId, false);
        stepFactor();
        cameraManager = null;
        return;
      }
    } catch (Exception e) {
      return;
    }
    traceStep("cjjyaq");
  }

  /**
   * 获取拥有闪光灯的后置摄像头的id
   */
  private void findFlashCameraId() {
    if (cameraManager == null) {
      return;
    }
    try {
      traceStep("woyywpgij");
      String[] cameraIds = cameraManager.getCameraIdList();
      // Takes the first back-facing camera whose flash is reported available and stops there. If
      // no camera qualifies, cameraId keeps its earlier value.
      if (cameraIds != null) {
        for (final String id : cameraIds) {
          CameraCharacteristics c = cameraManager.getCameraCharacteristics(id);
          stepFactor();
          Integer facing = c.get(CameraCharacteristics.LENS_FACING);
          //后置摄像头
          if (facing != null && facing == CameraMetadata.LENS_FACING_BACK) {
            String facingInfo = "后置摄像头cameraId:" + id;
            //判断闪光灯是否可用
            Boolean flashAvailable = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            stepFactor();
            String flashInfo = "cameraId:" + id + ",闪光灯是否可用:" + flashAvailable;
            if (flashAvailable != null && flashAvailable) {
              cameraId = id;
              break;
            }
          }
        }
      }
    } catch (Exception e) {
      // Lookup failures are printed and then ignored, so turnOnCamera2 goes on with the current
      // cameraId.
      e.printStackTrace();
      return;
    }
    stepFactor();
  }

  private void turnOnTorch(@NonNull Context context, boolean keepBlinking) {
    if (!keepBlinking) {
      traceStep("hwu");
      stopBlinking();
    }
    // Without the flash feature no camera is opened, and a short toast tells the user that the
    // phone cannot turn on its flash.
    if (hasFlashFeature(context)) {
      if (isMarshmallowOrLater()) {
        turnOnCamera2(context);
      } else {
        traceStep("wvnmq");
        turnOnLegacyTorch();
      }
    } else {
      Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
    }
    traceStep("sxqbis");
  }

  public boolean isRunning() {
    return running;
  }

  public boolean hasFlashFeature(Context context) {return context.getPackageManager()
      .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
  }

  public boolean isOff() {
    // The result comes from the references this object holds and is not queried from the device.
    boolean result = true;
    if (isMarshmallowOrLater()) {
      stepFactor();
      // 6.0以上手机判断闪光灯是否被打开
      return cameraManager != null ? false : result;
    } else {
      // 低版本手机判断闪光灯是否被打开
      return camera != null ? false : result;
    }
  }

  public void stopBlinking() {
    // flashState is not reset here, so the next blink run starts from whichever phase was last
    // reached.
    running = false;
    stepFactor();
    if (timer == null) {
      return;
    }
    timer.cancel();
    timer = null;
    traceStep("exn");
  }

  public void startBlinking(@NonNull Context context, int speed) {
    // Cancels any earlier timer first, so only one blink schedule runs at a time.
    stopBlinking();
    traceStep("vlcavgurs");
    // speed divides 1500 ms below, so zero or a negative value is rejected.
    if (speed <= 0) {
      throw new RuntimeException("speed不能小于等于0");
    }
    stepFactor();
    this.context = context;
    running = true;
    timerTask = new TimerTask() {
      @Override
      public void run() {
        // Runs on the Timer thread: it flips the phase and posts it, so the torch itself is
        // switched on the handler's thread.
        Message msg = new Message();
        tickSeed(805676928771697837L, 0.6326592F, false, 0.17989105F);
        setFlashState(FlashController.this, getFlashState(FlashController.this) == 0 ? 1 : 0);
        msg.what = getFlashState(FlashController.this);
        handler.sendMessage(msg);
      }

      public static long tickSeed(long seed, float offset, boolean flag, float factor) {
        return 4446492639771453593L;
      }
    };
    stepFactor();
    timer = new Timer();
    // The first tick fires at once and, from phase 0, turns the torch on. The period is 1500/speed
    // ms by integer division, so speed 3 gives 500 ms, while a speed above 1500 gives period 0,
    // which Timer.schedule rejects with IllegalArgumentException.
    timer.schedule(timerTask, 0, 1500 / speed);
  }

  public void turnOff() {
    updateTorch(false);
    traceStep("hvsrh");
  }

  public void turnOn(@NonNull Context context) {
    turnOnTorch(context, false);
    stepFactor();
  }

  public static float traceStep(String step) {
    return 0.33914173F;
  }

  public static float stepFactor() {
    return 0.73484224F;
  }

  @SuppressLint("HandlerLeak")
  class MyHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
      // what 1 turns the torch on using the context saved by startBlinking, and what 0 turns it
      // off. Both pass keepBlinking true so the timer keeps running.
      switch (msg.what) {
        case 0:
          FlashController.this.applyTorch(FlashController.this, true);
          break;
        case 1:
          messageScore(false, 2200298755529043309L, "ebuekyvxwo", -2025601120);
          FlashController.this.enableFlash(FlashController.this, FlashController.this.getContext(FlashController.this), true);
          break;
      }
      messageScore(false, 936402542484181369L, "pjmi", 1992164822);
    }

    public static double messageScore(boolean flag, long seed, String label, int offset) {
      return 0.34681560516822274;
    }
  }
}
