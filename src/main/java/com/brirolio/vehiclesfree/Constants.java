/*
 * Holds shared static values and lookup tables: sizing factors, a timing value, two position
 * codes, a three-row table of Vehicle_Model entries, and three short per-background arrays.
 * Background_View reads backgroundIds and background_speed at its currentView index. It decodes
 * the drawable in that slot and scrolls it by that many pixels per tick, so those two arrays must
 * keep the same length and the index must stay below it. No field here is final, so any class can
 * reassign a value, and every later reader sees the change.
 */
package com.brirolio.vehiclesfree;

public class Constants {

    //////////////////////////////////////////////////////////////
////////////////////The vehicle info//////////////////////////////
////////////////////////////////////////////////////////////////
    public static float Arrow_Height_Factor=0.09f;

    /**
     * These factors are plain floats with no range check in this class, so whatever value is
     * stored reaches every reader unchanged.
     */
    public static float Vehicle_Width_Factor=0.7f;
    public static float Vehicle_Height_Factor=0.5f;
    public static float Vehicle_TopBottomFactor=0.15f;

    public static int Moving_Vehicle_TIMETOMOVE=1000;

    /**
     * These are the third Vehicle_Model argument. Every entry in the first two rows uses
     * POSITION_BOTTOM. The third row uses POSITION_TOP for its first nine entries and
     * POSITION_BOTTOM for its last three.
     */
    public static int POSITION_BOTTOM=0;
    public static int POSITION_TOP=1;

        /////////////////////////Vehicles List and cars lvls//////////////////
        //Each car has two drawables(One for it's flipped version) then after it's position Top or bottom then after it the name of it's sound and written info
        ////////////////////////////////////////////////////////////////////////

        public static Vehicle_Model[][] vehicles = {

            {
                    new Vehicle_Model(R.drawable.carf, R.drawable.car, Constants.POSITION_BOTTOM,"car", "car1"),
                    new Vehicle_Model(R.drawable.taxif, R.drawable.taxi, Constants.POSITION_BOTTOM,"taxi", "taxi1"),
                    new Vehicle_Model(R.drawable.busf, R.drawable.bus, Constants.POSITION_BOTTOM,"bus", "bus1"),
                    new Vehicle_Model(R.drawable.vanf, R.drawable.van, Constants.POSITION_BOTTOM,"van", "van1"),
                    new Vehicle_Model(R.drawable.policef, R.drawable.police, Constants.POSITION_BOTTOM,"police", "police1"),
                    new Vehicle_Model(R.drawable.ambulancef, R.drawable.ambulance, Constants.POSITION_BOTTOM,"ambulance", "ambulance1"),
                    new Vehicle_Model(R.drawable.firef, R.drawable.fire, Constants.POSITION_BOTTOM,"fireengine", "fireengine1"),
                    new Vehicle_Model(R.drawable.truckf, R.drawable.truck, Constants.POSITION_BOTTOM,"truck", "truck1"),
                    new Vehicle_Model(R.drawable.scooterf, R.drawable.scooter, Constants.POSITION_BOTTOM,"scooter", "scooter1"),
                    new Vehicle_Model(R.drawable.motorcyclef, R.drawable.motorcycle, Constants.POSITION_BOTTOM,"motorcycle", "motorcycle1"),
                    new Vehicle_Model(R.drawable.bikef, R.drawable.bike, Constants.POSITION_BOTTOM,"bike", "bike1"),
                    new Vehicle_Model(R.drawable.racecarf, R.drawable.racecar, Constants.POSITION_BOTTOM,"racecar", "racecar1"),


            },

            {
                    new Vehicle_Model(R.drawable.bulldozerf, R.drawable.bulldozer, Constants.POSITION_BOTTOM,"bulldozer", "bulldozer1"),
                    new Vehicle_Model(R.drawable.cementtruckf, R.drawable.cementtruck, Constants.POSITION_BOTTOM,"cementtruck", "cementtruck1"),
                    new Vehicle_Model(R.drawable.excavatorf, R.drawable.excavator, Constants.POSITION_BOTTOM,"excavator", "excavator1"),
                    new Vehicle_Model(R.drawable.cranef, R.drawable.crane, Constants.POSITION_BOTTOM,"crane", "crane1"),
                    new Vehicle_Model(R.drawable.dumptruckf, R.drawable.dumptruck, Constants.POSITION_BOTTOM,"dumptruck", "dumptruck1"),
                    new Vehicle_Model(R.drawable.forkliftf, R.drawable.forklift, Constants.POSITION_BOTTOM,"forklift", "forklift1"),
                    new Vehicle_Model(R.drawable.trainf, R.drawable.train, Constants.POSITION_BOTTOM,"train", "train1"),
                    new Vehicle_Model(R.drawable.tankf, R.drawable.tank, Constants.POSITION_BOTTOM,"tank", "tank1"),
                    new Vehicle_Model(R.drawable.towtruckf, R.drawable.towtruck, Constants.POSITION_BOTTOM,"towtruck", "towtruck1"),
                    new Vehicle_Model(R.drawable.tankertruckf, R.drawable.tankertruck, Constants.POSITION_BOTTOM,"tankertruck", "tankertruck1"),
                    new Vehicle_Model(R.drawable.tractorf, R.drawable.tractor, Constants.POSITION_BOTTOM,"tractor", "tractor1"),
                    new Vehicle_Model(R.drawable.garbacetruckf, R.drawable.garbagetruck, Constants.POSITION_BOTTOM,"garbagetruck", "garbagetruck1"),


            },
            {
                    new Vehicle_Model(R.drawable.airlinerf, R.drawable.airliner, Constants.POSITION_TOP,"airliner", "airliner1"),
                    new Vehicle_Model(R.drawable.propf, R.drawable.prop, Constants.POSITION_TOP,"lightplane", "lightplane1"),
                    new Vehicle_Model(R.drawable.jetfighterf, R.drawable.jetfighter, Constants.POSITION_TOP,"jetfighter", "jetfighter1"),
                    new Vehicle_Model(R.drawable.helicopterf, R.drawable.helicopter, Constants.POSITION_TOP,"helicopter", "helicopter1"),
                    new Vehicle_Model(R.drawable.spaceshuttlef, R.drawable.spaceshuttle, Constants.POSITION_TOP,"spacecraft", "spacecraft1"),
                    new Vehicle_Model(R.drawable.gliderf, R.drawable.glider, Constants.POSITION_TOP,"glider", "glider1"),
                    new Vehicle_Model(R.drawable.blimpf, R.drawable.blimp, Constants.POSITION_TOP,"blimp", "blimp1"),
                    new Vehicle_Model(R.drawable.balloonf, R.drawable.balloon, Constants.POSITION_TOP,"balloon", "balloon1"),
                    new Vehicle_Model(R.drawable.ufof, R.drawable.ufo, Constants.POSITION_TOP,"ufo", "ufo1"),
                    new Vehicle_Model(R.drawable.sailingboatf, R.drawable.sailingboat, Constants.POSITION_BOTTOM,"sailboat", "sailboat1"),
                    new Vehicle_Model(R.drawable.frieghterf, R.drawable.frieghter, Constants.POSITION_BOTTOM,"cargoship", "cargoship1"),
                    new Vehicle_Model(R.drawable.cruiseshipf, R.drawable.cruiseship, Constants.POSITION_BOTTOM,"cruiseship", "cruiseship1"),


            }
        };

    /**
     * In onSizeChanged, Background_View passes the entry at its currentView index to
     * MainActivity.decodeVehicleBitmapFromResource, together with the view height. An index of 3
     * or more throws ArrayIndexOutOfBoundsException. With background_speed this happens earlier,
     * in the constructor.
     */
    public static int[] backgroundIds={R.drawable.bg1,R.drawable.bg2,R.drawable.bg3};
    /**
     * Background_View adds this many pixels to its scroll offset on each 25 ms tick and resets the
     * offset to 0 once it reaches the bitmap width. A value of 10 scrolls 400 px per second and 2
     * scrolls 80 px per second. A value of 0 leaves the image still, while the runnable keeps
     * reposting and redrawing. A value larger than the bitmap width wraps the offset to 0 on every
     * tick.
     */
    public static int[] background_speed={10,10,2};

    /**
     * Like backgroundIds and background_speed, this holds three entries. Each value lies between 0
     * and 11, the index range of every twelve-entry row in vehicles.
     */
    public static int[] halfSizeVehicles={8,9,10};


}
