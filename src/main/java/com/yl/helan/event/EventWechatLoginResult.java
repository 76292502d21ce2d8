/*
 * An event carrying one code string, fixed at construction and read through getWechatCode.
 */
package com.yl.helan.event;

public class EventWechatLoginResult {
    private String code;

    public EventWechatLoginResult(String code){
        this.code=code;
    }

    public String getWechatCode(){
        return code;
    }
}
