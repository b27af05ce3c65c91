// Stand-in for the platform's result wrapper: status, code, message and data of a call.
package com.zalmevel.common.base.entity.result;

import com.zalmevel.common.base.enumeration.result.WeaResultCodeEnum;

import java.io.Serializable;

public class WeaResult<T> implements Serializable {

    private boolean status;
    private int code;
    private String msg;
    private T data;

    public static <T> WeaResult<T> success(T data) {
        return success(data, "");
    }

    public static <T> WeaResult<T> success(T data, String msg) {
        WeaResult<T> result = new WeaResult<>();
        result.status = true;
        result.code = WeaResultCodeEnum.SUCCESS.getCode();
        result.msg = msg;
        result.data = data;
        return result;
    }

    public static <T> WeaResult<T> fail(String msg) {
        return fail(WeaResultCodeEnum.FAIL.getCode(), msg);
    }

    public static <T> WeaResult<T> fail(int code, String msg) {
        WeaResult<T> result = new WeaResult<>();
        result.status = false;
        result.code = code;
        result.msg = msg;
        return result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
