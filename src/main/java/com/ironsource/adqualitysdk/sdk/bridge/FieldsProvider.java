/*
 * Lets a caller pick, for each object a scan visits, which reflected fields the scan reads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * Gives the fields that a scan visits on an object, in place of the scanner's own choice.
 */
public interface FieldsProvider {

    Field[] getFields(Object value);
}
