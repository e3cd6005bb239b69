/*
 * Base type for parsed server replies. parseBody keeps the raw bytes, checks that the text looks
 * like a JSON object and reads the top-level "code", "msg" and "data". When the code is 1 it then
 * calls fillFields. fillFields reflectively copies values from the "data" object into the
 * subclass's @JsonField fields, and subclasses may override it to parse more after calling super.
 * The result code is always a string prefixed "1_" when the body parsed, or "0_-1" on an
 * exception. self() lets every setter chain return the concrete subtype.
 */
package com.talvavia.sdk.witgame.response.data;

import com.talvavia.sdk.witgame.http.annotation.JsonField;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseResult<T extends BaseResult> {
    //请求的结果：是否成功
    protected boolean success;
    //请求的结果:错误消息
    protected String errorMsg;
    //请求的结果:返回的data段信息
    protected String data;
    //请求的结果:原始body信息
    protected byte[] body;
    /**
     * May stay null; getInfo hides that from callers.
     */
    protected ResultInfo info;
    //返回的code码(返回的code码,String的方式包装)
    protected String code = "0_-1";

    public boolean isSuccess() {
        return success;
    }

    public T markSuccess() {
        success = true;
        return self();
    }

    public T setSuccess(boolean success) {
        this.success = success;
        return self();
    }

    public T markFailure() {
        success = false;
        return self();
    }

    public String getCode() {
        return code;
    }

    public T setCode(String code) {
        this.code = code;
        return self();
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return self();
    }

    public T setError(Exception e) {
        this.errorMsg = e==null ? "Exception" : e.toString();
        return self();
    }

    public String getData() {
        return data;
    }

    public T setData(String data) {
        this.data = data;
        return self();
    }

    public byte[] getBody() {
        return body;
    }

    public ResultInfo getInfo() {
        // While info is null this builds a new ResultInfo on every call and does not store it.
        // Changes made to that returned object are therefore lost.
        return info==null ? new ResultInfo() : info;
    }

    public T setInfo(ResultInfo info) {
        this.info = info;
        return self();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{success=").append(success).append(", code=").append(code).append(", errorMsg='").append(errorMsg).append('\'').append(", data='").append(data).append('\'').append('}');
        return builder.toString();
    }

    protected abstract T self();

    /**
     * Uses getDeclaredFields on the runtime class, so only fields declared directly in the
     * concrete subclass are found, not inherited ones. setAccessible lets private fields be
     * written later.
     */
    protected List<Field> getJsonFields() {
        List<Field> list = new ArrayList<>();
        Field[] fields = getClass().getDeclaredFields();
        if(fields!=null)
        for(Field field : fields) {
            field.setAccessible(true);
            JsonField annotation = field.getAnnotation(JsonField.class);
            if(annotation!=null) {
                list.add(field);
            }
        }
        return list;
    }

    /**
     * The body must be non-null. new String(body) decodes it with the platform default charset
     * before trimming.
     */
    public void parseBody(byte[] body) {
        this.body = body;
        String s = new String(body).trim();
        // A cheap shape test before parsing. A body that is not wrapped in braces, such as an HTML
        // error page, fails with code "1_-1" and no JSON parsing is attempted.
        if(!s.startsWith("{") || !s.endsWith("}")) {
            markFailure().setCode("1_-1").setErrorMsg("非法json数据");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(s);
            // A missing or non-numeric "code" reads as 0, which gives "1_0" and a failure.
            // Example: {"code":1,"msg":"ok","data":{...}} gives code "1_1", marks success and goes
            // on to field filling.
            int code = jsonObject.optInt("code");
            errorMsg = jsonObject.optString("msg");
            //1.是否成功
            //1_xx : json解析成功(xx为服务器返回的code码)
            //0_xx : json解析错误
            this.setCode("1_" + code);
            if(code!=1) {
                markFailure();
                return;
            }
            markSuccess();
            // A missing "data" becomes an empty string, so fillFields returns early. A nested
            // object is returned as its JSON text.
            data = jsonObject.optString("data");
            fillFields();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the JSON is invalid despite the brace check. The code is reset to
            // "0_-1" and the message is taken from the exception.
            setCode("0_-1").markFailure().setError(e);
        }
    }

    protected void fillFields() {
        //反射解析
        try {
            List<Field> fields = getJsonFields();
            if(fields.size()==0)
                return;
            // When data is blank, every annotated field keeps its initial value.
            if(data==null || data.trim().isEmpty()) {
                return;
            }
            // Data must be a JSON object. An array or plain string throws here, and the outer
            // catch marks the whole result as failed with "0_-1".
            JSONObject jsonObject = new JSONObject(data);
            for(Field field : fields) {
                field.setAccessible(true);
                JsonField annotation = field.getAnnotation(JsonField.class);
                String name = annotation.value();
                // An empty annotation value falls back to the Java field name as the JSON key.
                if(name==null || name.trim().isEmpty()) {
                    name = field.getName();
                }
                Class<?> aClass;
                try {
                    aClass = field.getType();
                } catch (Exception e) {
                    e.printStackTrace();
                    aClass = Object.class;
                }
                try {
                    // The opt* readers never throw on a missing key. Numbers become 0, booleans
                    // false and strings "", but optDouble gives NaN, so a missing float or double
                    // field ends up NaN.
                    if(aClass.equals(Long.class) || aClass.equals(long.class)) {
                        field.set(this, jsonObject.optLong(name));
                    } else if(aClass.equals(Integer.class) || aClass.equals(int.class)) {
                        field.set(this, jsonObject.optInt(name));
                    } else if(aClass.equals(Double.class) || aClass.equals(double.class)) {
                        field.set(this, jsonObject.optDouble(name));
                    } else if(aClass.equals(Float.class) || aClass.equals(float.class)) {
                        field.set(this, (float)jsonObject.optDouble(name));
                    } else if(aClass.equals(Short.class) || aClass.equals(short.class)) {
                        field.set(this, (short)jsonObject.optInt(name));
                    } else if(aClass.equals(Boolean.class) || aClass.equals(boolean.class)) {
                        field.set(this, jsonObject.optBoolean(name));
                    } else if(aClass.equals(Byte.class) || aClass.equals(byte.class)) {
                        field.set(this, (byte)jsonObject.optInt(name));
                    } else if(aClass.equals(char.class)) {
                        String s = jsonObject.optString(name);
                        char c;
                        if(s == null || s.length() == 0) {
                            c = ' ';
                        } else {
                            c = s.charAt(0);
                        }
                        field.setChar(this, c);
                    } else if(aClass.equals(String.class)) {
                        field.set(this, jsonObject.optString(name));
                    } else {
                        // Any other field type gets the raw JSON value, such as a JSONObject or
                        // JSONArray. If it is not assignable, set throws and is caught below.
                        field.set(this, jsonObject.opt(name));
                    }
                } catch (Exception e) {
                    // A failure on one field is only logged, so the remaining fields are still
                    // filled and success is unchanged.
                    e.printStackTrace();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            setCode("0_-1").markFailure().setError(e);
        }
    }

}
