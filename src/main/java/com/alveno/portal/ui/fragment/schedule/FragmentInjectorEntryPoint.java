package com.alveno.portal.ui.fragment.schedule;

/**
 * Marker type that generatedComponent() is cast to for TabScheduleFragment (TabScheduleHiltBase),
 * which has no fields to inject.
 */
public interface FragmentInjectorEntryPoint {}
