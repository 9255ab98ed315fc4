package com.dorletec.konaprepaysdk;

/**
 * Base of the feature info singletons that call the ASP servers: failure reporting, duplicate
 * call guard and the ASP interfaces come from KonaPrePayApiHelper.
 */
public class BaseInfo extends KonaPrePayApiHelper {
}
