package com.zt.xuanyinad.Interface;

/**
 * Splash callbacks. onNoAD passes its code as a String, unlike the int codes used by
 * Nativelistener.
 */
public interface ZTSplashADListener {


  /**
   * 广告展示完毕
   */

  void onADDismissed();

  /**
   * 广告没有填充。表示当前暂时没有广告需要请求，下次可以稍后再试。
   *
   * @param code err码
   * @param msg  错误信息
   */
 void onNoAD(String code,String msg);

  /**
   * 曝光
   */
  void onADExposure();

  /**
   * 广告成功加载，此回调后即可调用广告展示方法
   *
   * @param expireTimestamp: 广告的过期时间
   */
   void onADLoaded(long expireTimestamp);

  /**
   * 广告倒计时回调
   *
   * @param luintilFinished: 剩余毫秒数
   */
   void onADTick(long luintilFinished);

  /**
   * 广告点击回调
   */
   void onADClicked();

  /**
   * 广告展示回调
   */
   void onADPresent();


}
