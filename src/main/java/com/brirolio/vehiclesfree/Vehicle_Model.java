package com.brirolio.vehiclesfree;

public class Vehicle_Model {

    int grid_image_id, moving_image_id, position;
    String sound,vehicleSound;

    /**
     * The boltText argument is stored in sound, and vSound in vehicleSound.
     */
    public Vehicle_Model (int grid_image_name, int moving_image_name, int pos, String boltText, String vSound){

        grid_image_id = grid_image_name;
        moving_image_id = moving_image_name;
        position = pos;
        sound = boltText;
        vehicleSound=vSound;
    }
}
