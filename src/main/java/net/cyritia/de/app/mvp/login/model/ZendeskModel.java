package net.cyritia.de.app.mvp.login.model;

/**
 * The help desk settings of the configuration; this app part reads none of them.
 */
public class ZendeskModel {
}
