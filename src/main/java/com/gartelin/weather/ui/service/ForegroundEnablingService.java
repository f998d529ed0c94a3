/*
 * Concrete service with no members of its own; it runs the inherited show-then-stop behaviour.
 */
package com.gartelin.weather.ui.service;

public class ForegroundEnablingService extends BaseForegroundEnablingService {


}
