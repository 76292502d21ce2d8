package com.yl.helan.interf;

/**
 *          app内容的下载或启动接口.
 */

public interface AppDownOrOpenInter {

    /**
     * app内容 启动或下载
     *
     * @param isDownload 是否下载
     * @param ccapp_file_name
     * @param url
     * @param mPkgName 该应用的包名
     */
    public void onAppDownOrOpenClick(boolean isDownload,String ccapp_file_name,String url,String mPkgName);

}
