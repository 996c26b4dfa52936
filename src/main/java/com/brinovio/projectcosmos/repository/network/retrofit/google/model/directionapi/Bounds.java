/*
 * Empty model; Gson maps a JSON object onto it and keeps none of its fields.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

public class Bounds {
}
