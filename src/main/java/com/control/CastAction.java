package com.control;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Service;

/**
 * A renderer service (null when the device lacks it) and the control point that sends its actions.
 */
public final class CastAction {
    public final Service service;
    public final ControlPoint controlPoint;

    public CastAction(Service service, ControlPoint controlPoint) {
        this.service = service;
        this.controlPoint = controlPoint;
    }
}
