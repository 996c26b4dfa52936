package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

/**
 * Empty placeholder with no fields, so any debug log in a response is dropped.
 */
public class DebugLog {
}
