package com.brinovio.projectcosmos.repository.network.retrofit.google.model.directionapi;

/**
 * Empty placeholder for one nearby place; no field of it is read, so its data is dropped.
 */
public class Result {
}
