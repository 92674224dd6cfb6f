/*
 * Gson model of a setup's locales: a default value and a list of Locale entries. The default is
 * typed Object so it takes whatever JSON value arrives, and LoginPresenter reads it through
 * toString. Every constructor starts with an empty list, and the varargs one copies the given
 * locales into it.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Locales {

    @SerializedName("default")
    private Object _default;

    @SerializedName("array")
    private List<Locale> array;

    public Locales() {
        array = new ArrayList<>();
    }

    public Locales(String _default) {
        this.array = new ArrayList<>();
        this._default = _default;
    }

    public Locales(String _default, Locale... locales) {
        this.array = new ArrayList<>();
        this._default = _default;
        this.array.addAll(Arrays.asList(locales));
    }

    public Object getDefault() {
        return _default;
    }

    public void setDefault(Object _default) {
        this._default = _default;
    }

    public List<Locale> getArray() {
        return array;
    }

    public void setArray(List<Locale> array) {
        this.array = array;
    }
}
