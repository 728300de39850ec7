/*
 * Bundles one vehicle's grid and moving image ids, its position and two sound names, each copied
 * unchanged from the constructor into package-private fields.
 */
package com.brirolio.vehiclesfree;

public class Vehicle_Model {

    int grid_image_id, moving_image_id, position;
    String sound,vehicleSound;

    public Vehicle_Model (int gridImageId, int movingImageId, int pos, String soundName, String vSound){

        grid_image_id = gridImageId;
        moving_image_id = movingImageId;
        position = pos;
        sound = soundName;
        vehicleSound=vSound;
    }
}
