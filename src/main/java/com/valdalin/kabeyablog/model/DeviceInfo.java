/*
 * Serializable set of device identifiers and version text, all null until assigned.
 */
package com.valdalin.kabeyablog.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String regid = null;
    public String serial = null;
    public String device_name = null;
    public String os_version = null;
}
