package com.brinovio.projectcosmos.repository.network.retrofit.google.model.placedetails;

/**
 * Empty placeholder for the details of one place; no field of it is read, so its data is dropped.
 */
public class Result {
}
