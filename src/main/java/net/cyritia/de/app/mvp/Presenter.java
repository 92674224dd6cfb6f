/*
 * A presenter that is given its view and later lets it go.
 */
package net.cyritia.de.app.mvp;

public interface Presenter<V> {

    void attachView(V view);

    void detachView();
}
