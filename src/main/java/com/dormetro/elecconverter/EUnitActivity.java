/*
 * Converts a number between units of one of sixteen electrical quantity categories and shows the
 * result as the user types. The category is an integer passed in the starting intent. onCreate
 * reads the category, fills both unit spinners from the matching label array and preselects a
 * default pair. It then wires text, spinner and button listeners that all funnel into convert,
 * which reads fromText, the two spinner positions and unitType and writes toText. Clearing resets
 * the text and restores the same default pair, and sharing packs the input, result and unit labels
 * with a timestamp into a plain-text send intent. A banner ad follows the activity lifecycle, and
 * an interstitial is shown only from the clear actions when input was present.
 */
package com.dormetro.elecconverter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * The spinner positions, the unit label arrays, the case labels in convert and the default
 * selections in onCreate and both clear paths all refer to the same index numbers. Inserting,
 * removing or reordering a unit in any array therefore means renumbering it in every one of those
 * places.
 */
public class EUnitActivity extends AppCompatActivity {

    /**
     * Numeric input whose text convert parses; every caller of convert checks that this field is
     * non-empty first.
     */
    private EditText fromText;
    /**
     * Output field, filled by convert and emptied by the listeners and clear actions; shareResult
     * reads its text back as the result, so it reflects the last conversion rather than a fresh
     * one.
     */
    private EditText toText;
    /**
     * Source unit picker; its selected position is the from index that convert maps to a
     * conversion factor, and its selected label is quoted in shared text.
     */
    private Spinner fromSpinner;
    /**
     * Target unit picker, given the same label array as the source picker in onCreate, so both
     * positions index into one list.
     */
    private Spinner toSpinner;
    /**
     * Resets input, output and the default unit pair.
     */
    private Button clearButton;
    /**
     * Sends the current conversion through shareResult.
     */
    private Button shareButton;
    /**
     * Scratch field reused by convert: it holds the parsed input, then the input scaled to the
     * category's common unit, then the final result; nothing else reads it, and the clear actions
     * only reset it to zero.
     */
    double value;
    /**
     * Source and target positions last read by convert; they start at zero and are refreshed at
     * the start of each conversion, so their stored values only matter inside convert.
     */
    int fromIndex = 0;
    int toIndex = 0;
    /**
     * Selected quantity category, 0 through 15, set once in onCreate from the intent extra; it
     * picks the label array, the default unit pair, the title and the branch in convert, and any
     * other value makes convert return without touching the output.
     */
    int unitType = 0;
    /**
     * Category titles loaded from a string array resource and indexed by unitType, so the resource
     * order must match the category numbering used throughout this class.
     */
    public String [] titles;
    /**
     * Thirteen electric field strength labels; convert treats position 5, microvolt/meter, as the
     * common unit with factor 1.
     */
    public String [] fieldStrengthUnits = {"volt/meter", "kilovolt/meter", "kilovolt/centimeter", "volt/centimeter",
            "millivolt/meter", "microvolt/meter", "kilovolt/inch", "volt/inch", "volt/mil", "abvolt/centimeter",
            "statvolt/centimeter", "statvolt/inch", "newton/coulomb",};
    /**
     * Seven electric potential labels; positions 3 and 4 share factor 1 in convert, so they are
     * the common unit for this category.
     */
    public String [] potentialUnits = {"volt", "kilovolt", "watt/ampere", "abvolt", "EMU of electric potential",
                                        "statvolt", "ESU of electric potential"};
    /**
     * Ten resistance labels; abohm and its EMU synonym at positions 5 and 6 carry factor 1 in
     * convert.
     */
    public String [] resistanceUnits = {"ohm", "megohm", "microhm", "volt/ampere", "reciprocal siemens", "abohm",
                                        "EMU of resistance", "statohm", "ESU of resistance", "Quantized Hall resistance"};
    /**
     * Eight resistivity labels; abohm centimeter at position 5 is the common unit with factor 1.
     */
    public String [] resistivityUnits = {"ohm meter", "ohm centimeter", "ohm inch", "microhm centimeter",
                                        "microhm inch", "abohm centimeter", "statohm centimeter",
                                        "circular mil ohm/foot", };
    /**
     * Twelve conductance labels; statmho at position 10 has factor 1, and synonyms share one case
     * in convert, such as siemens, ampere/volt and mho at positions 0, 5 and 6.
     */
    public String [] conductanceUnits =  {"siemens", "megasiemens", "kilosiemens", "millisiemens", "microsiemens",
                                        "ampere/volt", "mho", "gemmho", "micromho", "abmho", "statmho",
                                        "Quantized Hall conductance"};
    /**
     * Eight conductivity labels; picosiemens/meter at position 1 has factor 1 in convert.
     */
    public String [] conductivityUnits = {"siemens/meter", "picosiemens/meter", "mho/meter", "mho/centimeter",
                                        "abmho/meter", "abmho/centimeter", "statmho/meter", "statmho/centimeter"};
    /**
     * Twenty-four capacitance labels, the longest list; positions 0, 6 and 11 share factor 1 in
     * convert, and positions 1, 3, 8 and 21 share one farad-sized factor.
     */
    public String [] capacitanceUnits = {"abfarad", "ampere sec/volt", "centifarad", "coulomb/volt", "decifarad",
                                        "dekafarad", "electromagnetic unit", "electrostatic unit", "farad [SI standard]",
                                        "farad [international]", "gaussian", "gigafarad", "hectofarad", "jar",
                                        "kilofarad", "megafarad", "microfarad", "millifarad", "nanofarad",
                                        "picofarad", "puff", "sec/ohm", "statfarad", "terafarad"};
    /**
     * Twenty-two inductance labels; attohenry at position 16 has factor 1, and each metric prefix
     * step maps to a power of ten in convert.
     */
    public String [] inductanceUnits= {"henry", "exahenry", "petahenry", "terahenry", "gigahenry", "megahenry",
                                        "kilohenry", "hectohenry", "dekahenry", "decihenry", "centihenry",
                                        "millihenry", "microhenry", "nanohenry", "picohenry", "femtohenry",
                                        "attohenry", "weber/ampere", "abhenry", "EMU of inductance", "stathenry",
                                        "ESU of inductance"};
    /**
     * Sixteen charge labels; position 15 has factor 1 in convert, and the coulomb multiples reuse
     * one mantissa scaled by powers of ten.
     */
    public String [] chargeUnits = {"coulomb", "megacoulomb", "kilocoulomb", "millicoulomb", "microcoulomb",
                                    "nanocoulomb", "picocoulomb", "abcoulomb", "EMU of charge", "statcoulomb",
                                    "ESU of charge", "franklin", "ampere-hour", "ampere-minute", "ampere-second",
                                    "Elementary charge"};
    /**
     * Six linear charge density labels; coulomb/meter at position 0 is the common unit.
     */
    public String [] linearChargeDensityUnits = {"coulomb/meter", "coulomb/centimeter", "coulomb/inch",
                                                "abcoulomb/meter", "abcoulomb/centimeter", "abcoulomb/inch"};
    /**
     * Six surface charge density labels with coulomb/square meter at position 0 as the common
     * unit; the order matches the linear and volume lists, which lets the clear actions share one
     * default pair for all three.
     */
    public String [] surfaceChargeDensityUnits = {"coulomb/square meter", "coulomb/square centimeter",
                                                "coulomb/square inch", "abcoulomb/square meter", "abcoulomb/square centimeter",
                                                "abcoulomb/square inch"};
    /**
     * Six volume charge density labels, ordered like the other two density lists, with
     * coulomb/cubic meter at position 0 as the common unit.
     */
    public String [] volumeChargeDensityUnits = {"coulomb/cubic meter", "coulomb/cubic centimeter", "coulomb/cubic inch",
                                                "abcoulomb/cubic meter", "abcoulomb/cubic centimeter",
                                                "abcoulomb/cubic inch"};
    /**
     * Ten current labels; positions 6, 7 and 9 share factor 1, and positions 3, 4, 5 and 8 share
     * one larger factor in convert.
     */
    public String [] currentUnits = {"ampere", "kiloampere", "milliampere", "biot", "abampere", "EMU of current",
                                    "statampere", "ESU of current", "CGS e.m. unit", "CGS e.s. unit"};
    /**
     * Eight magnetic field labels with ampere/meter at position 0 as the common unit; positions 6
     * and 7 share one factor.
     */
    public String [] magneticFieldUnits = {"ampere/meter", "ampere/centimeter", "ampere/inch", "abampere/meter",
                                        "abampere/centimeter", "abampere/inch", "oersted", "gilbert/centimeter"};
    /**
     * Six current density labels with ampere/square meter at position 0 as the common unit of
     * convert.
     */
    public String [] currentDensityUnits = {"ampere/square meter", "ampere/square centimeter", "ampere/square inch",
                                        "ampere/square mil", "ampere/cicular mil", "abampere/square centimeter"};
    /**
     * Eleven power labels; ergs/sec at position 0 has factor 1, so every power value passes
     * through ergs per second.
     */
    public String [] powerUnits = {"ergs/sec", "milliwatts", "watts (joules/sec)", "kiloCal/min", "kiloCal/sec",
                                    "BTU/hr", "ft-lbs/sec", "horsepower", "kilowatts", "megawatts", "gigawatts"};
    /**
     * Message body rebuilt from scratch by shareResult on each share.
     */
    public String shareText;

    /**
     * Month names loaded in shareResult and indexed by Calendar.MONTH, which counts from zero, so
     * the resource array needs twelve names starting with January.
     */
    public String [] months;
    /**
     * Date and time parts captured from the current calendar each time a result is shared and
     * passed on to formatTimestamp.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * Banner ad view; its lifecycle calls are forwarded from onPause, onResume and onDestroy.
     */
    private AdView adView;
    /**
     * Request used for the banner's single load in onCreate.
     */
    private AdRequest adRequest;
    /**
     * Full-screen ad loaded in onCreate and reloaded after every close, so one can be ready for
     * the next clear action.
     */
    private InterstitialAd interstitialAd;

    /** Formats date and time */
    private String formatTimestamp(int year, int month, int day, int hour, int minute) {
        // Joins the month name, a zero-padded day, a comma, the year, then hour and minute
        // separated by a colon; hour and minute are appended as plain integers.
        String mon, dayStr;
        // months must be loaded before this call; shareResult loads it just before calling.
        mon = months[month];
        // Day 7 becomes "07" and day 23 stays "23" through padLeft.
        dayStr = padLeft("" + day, "0", 2);
        return (mon + " " + dayStr + ", " + year + " " + hour + ":" + minute);
    }

    /**
     * Prepends padstr once for each character origString falls short of length; a string already
     * at or beyond length comes back unchanged, so padLeft("7", "0", 2) gives "07" and
     * padLeft("123", "0", 2) gives "123".
     */
    private static String padLeft(String origString, String padstr, int length) {
        String target = origString;
        // The loop counts from the original length and adds one copy of padstr per step, so the
        // number of copies added is length minus the original length.
        for (int i = target.length(); i < length; i++)
            target = padstr + target;
        return target;
    }
    /** Converts Electrical units */
    private void convert(){
        // Every label position of each category has a to case below, so this starting value is
        // replaced on every path that reaches the end.
        double result = 0.0;
        // The input is parsed afresh on each call; callers check that the field is non-empty, and
        // the text listener turns a lone dot into 0. before getting here.
        value = Double.parseDouble(fromText.getText().toString());
        // Positions are read fresh so the conversion reflects what the spinners show at the moment
        // of the call.
        fromIndex = fromSpinner.getSelectedItemPosition();
        toIndex = toSpinner. getSelectedItemPosition();

        // Every category uses the same two-step scheme: the first switch multiplies the input by
        // its source unit's factor, expressing it in a common unit whose factor is 1, and the
        // second divides by the target unit's factor. Only the ratio of the two factors matters,
        // so converting a unit to itself returns the input up to rounding. For field strength, 2
        // volt/centimeter (position 3) becomes 2 × 1e8 = 2e8 microvolt/meter, and dividing by the
        // millivolt/meter factor 1000 gives 200000.
        if(unitType == 0) {

            // Source factors express the value in microvolt/meter; volt/meter and newton/coulomb
            // share a case because they share one factor.
            switch (fromIndex) {
                case 0:
                case 12:
                    value = value * 1000000; // volt/m & newton/coulomb
                    break;
                case 1:
                    value = value * 1000000000; // kV/m
                    break;
                case 2:
                    value = value * 100000000000.00; // kV/cm
                    break;
                case 3:
                    value = value * 100000000; // V/cm
                    break;
                case 4:
                    value = value * 1000; // mV/m
                    break;
                case 5:
                case 9:
                    value = value * 1; // microvolt/m & abvolt/cm
                    break;
                case 6:
                case 8:
                    value = value * 39370078740.157; // kV/in & volt/mil
                    break;
                case 7:
                    value = value * 39370078.740157; // V/in
                    break;
                case 10:
                    value = value * 29979200000.00; // statvolt/cm
                    break;
                case 11:
                    value = value * 11802834650.00; // statvolt/in
                    break;
            }
            // Target divisors mirror the source table exactly; a new unit needs the same constant
            // in both switches for a round trip to return the input.
            switch (toIndex) {
                case 0:
                case 12:
                    result = value / 1000000;
                    break;
                case 1:
                    result = value / 1000000000;
                    break;
                case 2:
                    result = value / 100000000000.00;
                    break;
                case 3:
                    result = value / 100000000;
                    break;
                case 4:
                    result = value / 1000;
                    break;
                case 5:
                case 9:
                    result = value / 1;
                    break;
                case 6:
                case 8:
                    result = value / 39370078740.157;
                    break;
                case 7:
                    result = value / 39370078.740157;
                    break;
                case 10:
                    result = value / 29979200000.00;
                    break;
                case 11:
                    result = value / 11802834650.00;
                    break;
            }
        }
        else if(unitType == 1){ // Electric Potential

            // Common unit is the abvolt. A kilovolt is written as 1e8 × 1000, so 1 kilovolt
            // becomes 1e11 and, divided by the volt factor 1e8, gives 1000 volt.
            switch(fromIndex){
                case 0:
                case 2:
                    value = value*100000000; // volt & watt/ampere
                    break;
                case 1:
                    value = value*100000000*1000; // kilovolt
                    break;
                case 3:
                case 4:
                    value = value *   1.0; // abvolt & EMU of electric potential
                    break;
                case 5:
                case 6:
                    value = value * 29979250000.00; // statvolt & ESU of electric potential
                    break;
            }
            // The kilovolt target divides by both parts in turn, matching how its source factor
            // was built.
            switch(toIndex){
                case 0:
                case 2:
                    result = value/100000000;
                    break;
                case 1:
                    result = value/100000000/1000;
                    break;
                case 3:
                case 4:
                    result = value/1.0;
                    break;
                case 5:
                case 6:
                    result = value/29979250000.00;
                    break;
            }
        }
        else if(unitType == 2) {

            // Resistance runs through the abohm: ohm and its two synonyms multiply by 1e9, and 1
            // microhm becomes 1000 abohm.
            switch (fromIndex) {
                case 0:
                case 3:
                case 4:
                    value = value * 1000000000.00; // ohm & volt/ampere & reciprocal siemens
                    break;
                case 1:
                    value = value * 1000000000000000.00; // megohm
                    break;
                case 2:
                    value = value * 1000.0; // microhm
                    break;
                case 5:
                case 6:
                    value = value * 1.00; // abohm & EMU of resistance
                    break;
                case 7:
                case 8:
                    value = value * 8.987552E20; // statohm & ESU resistance
                    break;
                case 9:
                    value = value * 25812805600000.00; // Quantized Hall resistance
                    break;

            }
            // A megohm target divides by 1e15, so 2e15 abohm comes back as 2 megohm.
            switch (toIndex) {
                case 0:
                case 3:
                case 4:
                    result = value / 1000000000.00;
                    break;
                case 1:
                    result = value / 1000000000000000.00;
                    break;
                case 2:
                    result = value / 1000.0;
                    break;
                case 5:
                case 6:
                    result = value / 1.00;
                    break;
                case 7:
                case 8:
                    result = value / 8.987552E20;
                    break;
                case 9:
                    result = value / 25812805600000.00;
                    break;

            }

        }
        else if(unitType == 3){

            // Resistivity runs through abohm centimeter. With the defaults, 1 ohm inch is
            // 2540000000.0102 abohm centimeter, and dividing by the microhm inch factor
            // 2540.0000000102 gives about 1000000.
            switch(fromIndex){
                case 0:
                    value = value*100000000000.00; // ohm meter
                    break;
                case 1:
                    value = value*1000000000.00; // ohm centimeter
                    break;
                case 2:
                    value = value*2540000000.0102; //ohm inch
                    break;
                case 3:
                    value = value*1000.00; // microhm centimeter
                    break;
                case 4:
                    value = value*2540.0000000102; // microhm inch
                    break;
                case 5:
                    value = value*1.00; // abohm centimeter
                    break;
                case 6:
                    value = value*8.987524324E20; // statohm centimeter
                    break;
                case 7:
                    value = value*166.242611301; // ohm circular mil/foot
                    break;
            }
            // Target divisors repeat the source constants digit for digit, including their
            // trailing decimals.
            switch(toIndex){
                case 0:
                    result = value/100000000000.00;
                    break;
                case 1:
                    result = value/1000000000.00;
                    break;
                case 2:
                    result = value/2540000000.0102;
                    break;
                case 3:
                    result = value/1000.00;
                    break;
                case 4:
                    result = value/2540.0000000102;
                    break;
                case 5:
                    result = value/1.00;
                    break;
                case 6:
                    result = value/8.987524324E20;
                    break;
                case 7:
                    result = value/166.242611301;
                    break;
            }
        }
        else if(unitType == 4){

            // Conductance runs through the statmho, whose factor is 1. The default abmho to
            // megasiemens pair turns 1 into 8.99e20 and then divides by 8.99e17, giving 1000.
            switch(fromIndex){
                case 0:
                case 5:
                case 6:
                    value = value*899000000000.00; // siemens & ampere/volt & mho
                    break;
                case 1:
                    value = value*8.99E17; // megasiemens
                    break;
                case 2:
                    value = value*8.99E14; // kilosiemens
                    break;
                case 3:
                    value = value*899000000.00; // millisiemens
                    break;
                case 4:
                case 7:
                case 8:
                    value = value*899000.00; // microsiemens & gemmho & micromho
                    break;
                case 9:
                    value = value*8.99E20; // abmho
                    break;
                case 10:
                    value = value*1.0; // statmho
                    break;
                case 11:
                    value = value*34827674.798599; // Quantized Hall conductance
                    break;
            }
            // Grouped cases here match the grouping of the source switch, so synonyms convert to
            // each other with ratio 1.
            switch(toIndex){
                case 0:
                case 5:
                case 6:
                    result = value/899000000000.00;
                    break;
                case 1:
                    result = value/8.99E17;
                    break;
                case 2:
                    result = value/8.99E14;
                    break;
                case 3:
                    result = value/899000000.00;
                    break;
                case 4:
                case 7:
                case 8:
                    result = value/899000.00;
                    break;
                case 9:
                    result = value/8.99E20;
                    break;
                case 10:
                    result = value/1.00;
                    break;
                case 11:
                    result = value/34827674.798599;
                    break;
            }
        }

        else if(unitType == 5){
            // Conductivity runs through picosiemens/meter. The default abmho/centimeter to
            // abmho/meter pair multiplies 1 by 1e23 and divides by 1e21, giving 100.
            switch(fromIndex){
                case 0:
                case 2:
                    value = value*1000000000000.00; // siemens/meter & mho/meter
                    break;
                case 1:
                    value = value*1.00; // picosiemens/mt
                    break;
                case 3:
                    value = value*100000000000000.00; // mho/centimeter
                    break;
                case 4:
                    value = value*1E21; // abmho/mt
                    break;
                case 5:
                    value = value*1E23; // abmho/centimeter
                    break;
                case 6:
                    value = value*1.11265345600 ; // statmho/m
                    break;
                case 7:
                    value = value*111.2653456; // statmho/cm
                    break;
            }
            // The two statmho divisors, 1.112653456 and 111.2653456, differ by a factor of 100,
            // matching meter versus centimeter.
            switch(toIndex){
                case 0:
                case 2:
                    result = value/1000000000000.00;
                    break;
                case 1:
                    result = value/1.00;
                    break;
                case 3:
                    result = value/100000000000000.00;
                    break;
                case 4:
                    result = value/1E21;
                    break;
                case 5:
                    result = value/1E23;
                    break;
                case 6:
                    result = value/1.11265345600;
                    break;
                case 7:
                    result = value/111.2653456;
                    break;
            }
        }
        else if(unitType == 6){
            // Capacitance runs through the abfarad with factor 1; most factors here are below 1,
            // so the first step shrinks the value. Converting 3 farad (position 8) to microfarad
            // (position 16) gives 3 × 1e-9 = 3e-9, then 3e-9 / 1e-15 = 3e6.
            switch(fromIndex){
                case 0:
                case 6:
                case 11:
                    value = value*1.00; // abfarad & electromagnetic unit & gigafarad
                    break;
                case 1:
                case 3:
                case 8:
                case 21:
                    value = value*0.000000001; // ampere sec/volt & coulomb/volt & farad & sec/ohm
                    break;
                case 2:
                    value = value*0.00000000001; // centifarad
                    break;
                case 4:
                    value = value*0.0000000001; // decifarad
                    break;
                case 5: // dekafarad
                    value = value*0.00000001;
                    break;
                case 7:
                case 10:
                case 22:
                    value = value*1.11265E-21; // electrostatic unit & gaussian & statfarad
                    break;
                case 9:
                    value = value*0.00000000099951; // farad [international]
                    break;
                case 12:
                    value = value*0.0000001; // hectofarad
                    break;
                case 13:
                    value = value*1.11265E-18; // jar
                    break;
                case 14:
                    value = value*0.000001; // kilofarad
                    break;
                case 15:
                    value = value*0.001; // megafarad
                    break;
                case 16:
                    value = value*0.000000000000001; // microfarad
                    break;
                case 17:
                    value = value*0.000000000001; // millifarad
                    break;
                case 18:
                    value = value*0.000000000000000001; // nanofarad
                    break;
                case 19:
                case 20:
                    value = value*1E-21; // picofarad & puff
                    break;
                case 23: // terafarad
                    value = value*1000.0;
                    break;
            }
            // Dividing by very small factors such as 1e-21 can push the result into large
            // exponents, which String.valueOf shows in E notation.
            switch(toIndex){
                case 0:
                case 6:
                case 11:
                    result = value/1.0;
                    break;
                case 1:
                case 3:
                case 8:
                case 21:
                    result = value/0.000000001;
                    break;
                case 2:
                    result = value/0.00000000001;
                    break;
                case 4:
                    result = value/0.0000000001;
                    break;
                case 5:
                    result = value/0.00000001;
                    break;
                case 7:
                case 10:
                case 22:
                    result = value/1.11265E-21;
                    break;
                case 9:
                    result = value/0.00000000099951;
                    break;
                case 12:
                    result = value/0.0000001;
                    break;
                case 13:
                    result = value/1.11265E-18;
                    break;
                case 14:
                    result = value/0.000001;
                    break;
                case 15:
                    result = value/0.001;
                    break;
                case 16:
                    result = value/0.000000000000001;
                    break;
                case 17:
                    result = value/0.000000000001;
                    break;
                case 18:
                    result = value/0.000000000000000001;
                    break;
                case 19:
                case 20:
                    result = value/1E-21;
                    break;
                case 23:
                    result = value/1000.0;
                    break;
            }

        }
        else if(unitType == 7){

            // Inductance runs through the attohenry: henry is 1e18 and each prefix shifts the
            // power of ten. The default kilohenry to weber/ampere pair gives 1 × 1e21 / 1e18 =
            // 1000.
            switch(fromIndex){
                case 0:
                case 17:
                    value = value*1000000000000000000.00; // henry & weber/ampere
                    break;
                case 1:
                    value = value*1E36; // exahenry
                    break;
                case 2:
                    value = value*1E33; // petahenry
                    break;
                case 3:
                    value = value*1E30; // terahenry
                    break;
                case 4:
                    value = value*1E27; // gigahenry
                    break;
                case 5:
                    value = value*1E24; // megahenry
                    break;
                case 6:
                    value = value*1E21; // kilohenry
                    break;
                case 7:
                    value = value*1E20; // hectohenry
                    break;
                case 8:
                    value = value*1E19; // dekahenry
                    break;
                case 9:
                    value = value*1E17; // decihenry
                    break;
                case 10:
                    value = value*1E16; // centihenry
                    break;
                case 11:
                    value = value*1E15; // millihenry
                    break;
                case 12:
                    value = value*1E12; // microhenry
                    break;
                case 13:
                case 18:
                case 19:
                    value = value*1E09; // nanohenry & abhenry & EMU of inductance
                    break;
                case 14:
                    value = value*1E06; // picohenry
                    break;
                case 15: // femtohenry
                    value = value*1000.00;
                    break;
                case 16: // attohenry
                    value = value*1.00;
                    break;
                case 20:
                case 21:
                    value = value*8.987552E29; // stathenry & ESU of inductance
                    break;

            }
            // With factors up to 1e36 for exahenry, the first step only overflows a double to
            // infinity for inputs beyond about 1e272.
            switch(toIndex){
                case 0:
                case 17:
                    result = value/1000000000000000000.00;
                    break;
                case 1:
                    result = value/1E36;
                    break;
                case 2:
                    result = value/1E33;
                    break;
                case 3:
                    result = value/1E30;
                    break;
                case 4:
                    result = value/1E27;
                    break;
                case 5:
                    result = value/1E24;
                    break;
                case 6:
                    result = value/1E21;
                    break;
                case 7:
                    result = value/1E20;
                    break;
                case 8:
                    result = value/1E19;
                    break;
                case 9:
                    result = value/1E17;
                    break;
                case 10:
                    result = value/1E16;
                    break;
                case 11:
                    result = value/1E15;
                    break;
                case 12:
                    result = value/1E12;
                    break;
                case 13:
                case 18:
                case 19:
                    result = value/1E09;
                    break;
                case 14:
                    result = value/1E06;
                    break;
                case 15:
                    result = value/1000.00;
                    break;
                case 16:
                    result = value/1.00;
                    break;
                case 20:
                case 21:
                    result = value/8.987552E29;
                    break;

            }
        }
        else if(unitType == 8){

            // Charge runs through the elementary charge at position 15, factor 1; each coulomb
            // multiple reuses 6.241506363094 with a different exponent. The default kilocoulomb to
            // picocoulomb pair gives 6.2415e21 / 6.2415e6 = 1e15.
            switch(fromIndex){
                case 0:
                case 14:
                    value = value*6.241506363094E18; // coulomb & ampere-second
                    break;
                case 1:
                    value = value*6.241506363094E24; // megacoulomb
                    break;
                case 2:
                    value = value*6.241506363094E21; // kilocoulomb
                    break;
                case 3:
                    value = value*6.241506363094E15; // millicoulomb
                    break;
                case 4:
                    value = value*6.241506363094E12; // microcoulomb
                    break;
                case 5:
                    value = value*6.241506363094E09; // nanocoulomb
                    break;
                case 6:
                    value = value*6.241506363094E06; // picocoulomb
                    break;
                case 7:
                case 8:
                    value = value*6.241506363094E19; // abcoulomb & EMU of charge
                    break;
                case 9:
                case 10:
                case 11:
                    value = value*2.0819424226793E09; // statcoulomb & ESU of charge & franklin
                    break;
                case 12:
                    value = value*2.246942291E22; // ampere-hour
                    break;
                case 13:
                    value = value*3.744903818E20; // ampere-minute
                    break;
                case 15:
                    value = value*1.0; // Elementary charge
                    break;
            }
            // The ampere-hour, ampere-minute and ampere-second divisors each differ by a factor of
            // 60, as their source factors do.
            switch(toIndex){
                case 0:
                case 14:
                    result = value/6.241506363094E18;
                    break;
                case 1:
                    result = value/6.241506363094E24;
                    break;
                case 2:
                    result = value/6.241506363094E21;
                    break;
                case 3:
                    result = value/6.241506363094E15;
                    break;
                case 4:
                    result = value/6.241506363094E12;
                    break;
                case 5:
                    result = value/6.241506363094E09;
                    break;
                case 6:
                    result = value/6.241506363094E06;
                    break;
                case 7:
                case 8:
                    result = value/6.241506363094E19;
                    break;
                case 9:
                case 10:
                case 11:
                    result = value/2.0819424226793E09;
                    break;
                case 12:
                    result = value/2.246942291E22;
                    break;
                case 13:
                    result = value/3.744903818E20;
                    break;
                case 15:
                    result = value/1.0;
                    break;

            }

        }
        else if(unitType == 9){ // Linear charge density

            // Linear charge density runs through coulomb/meter, and the 1.00 multipliers leave
            // values unchanged. The default coulomb/centimeter to abcoulomb/meter pair gives 1 ×
            // 100 / 10 = 10.
            switch(fromIndex){
                case 0:
                    value = value*1.00; // coulomb/meter
                    break;
                case 1:
                    value = value*1.00*100.00; // coulomb/centimeter
                    break;
                case 2:
                    value = value*1.00*39.3700787402; // coulomb/inch
                    break;
                case 3:
                    value = value*1.00*10.00; // abcoulomb/meter
                    break;
                case 4:
                    value = value*1.00*1000.00; // abcoulomb/centimeter
                    break;
                case 5:
                    value = value*1.00*393.700787402; // abcoulomb/inch
                    break;
            }
            // The abcoulomb divisors are ten times the matching coulomb ones, so 1 abcoulomb/meter
            // reads as 10 coulomb/meter.
            switch(toIndex){
                case 0:
                    result = value/1.00;
                    break;
                case 1:
                    result = value/1.00/100.00;
                    break;
                case 2:
                    result = value/1.00/39.3700787402;
                    break;
                case 3:
                    result = value/1.00/10.00;
                    break;
                case 4:
                    result = value/1.00/1000.00;
                    break;
                case 5:
                    result = value/1.00/393.700787402;
                    break;
            }

        }
        else if(unitType == 10) { // Surface Charge Density

            // Surface charge density runs through coulomb/square meter, with square centimeter as
            // 100 squared = 10000. The default pair, positions 1 to 3, gives 1 × 10000 / 10 =
            // 1000.
            switch (fromIndex) {
                case 0:
                    value = value*1.0; // coulomb/square meter
                    break;
                case 1:
                    value = value*1.0*10000.0; // coulomb/sq cm
                    break;
                case 2:
                    value = value*1.0*1550.0031000062; // coulomb/sq inch
                    break;
                case 3:
                    value = value*1.0*10.0; // abcoulomb/sq meter
                    break;
                case 4:
                    value = value*1.0*100000.0; // abcoulomb/sq cm
                    break;
                case 5:
                    value = value*1.0*15500.031000062; // abcoulomb/sq inch
                    break;
            }
            // The square inch divisor 1550.0031000062 is the square of the inch factor
            // 39.3700787402 used for linear density.
            switch(toIndex){
                case 0:
                    result = value/1.0;
                    break;
                case 1:
                    result= value/1.00/10000.0;
                    break;
                case 2:
                    result=value/1.0/1550.0031000062;
                    break;
                case 3:
                    result=value/1.0/10.0;
                    break;
                case 4:
                    result=value/1.0/100000.0;
                    break;
                case 5:
                    result=value/1.0/15500.031000062;
                    break;
            }

        }
        else if(unitType == 11) { // Volume Charge Density
            // Volume charge density runs through coulomb/cubic meter, with cubic centimeter as 100
            // cubed = 1e6. The default pair, positions 1 to 3, gives 1e6 / 10 = 100000.
            switch (fromIndex) {
                case 0:
                    value = value*1.0; // coulomb/cubic meter
                    break;
                case 1:
                    value = value*1.0*1000000.0; // coulomb/cubic centimeter
                    break;
                case 2:
                    value = value*1.0*61023.744094732; // coulomb/cubic inch
                    break;
                case 3:
                    value = value*1.0*10.0; // abcoulomb/cubic meter
                    break;
                case 4:
                    value = value*1.0*10000000.0; // abcoulomb/cubic cm
                    break;
                case 5:
                    value = value*1.0*610237.44094732; // abcoulomb/cubic inch
                    break;
            }
            // The cubic inch divisor 61023.744094732 is the cube of 39.3700787402, and each
            // abcoulomb row is ten times its coulomb row.
            switch(toIndex){
                case 0:
                    result = value/1.0;
                    break;
                case 1:
                    result= value/1.00/1000000.0;
                    break;
                case 2:
                    result=value/1.0/61023.744094732;
                    break;
                case 3:
                    result=value/1.0/10.0;
                    break;
                case 4:
                    result=value/1.0/10000000.0;
                    break;
                case 5:
                    result=value/1.0/610237.44094732;
                    break;
            }

        }
        else if(unitType == 12) { // Electric Current

            // Current runs through the statampere. Kiloampere and milliampere are the ampere
            // factor moved by three decimal places, so the default kiloampere to milliampere pair
            // gives 2997924536843.1 / 2997924.5368431 = 1e6.
            switch (fromIndex) {
                case 0:
                    value = value*1.0*2997924536.8431; // ampere
                    break;
                case 1:
                    value = value*1.0*2997924536843.1; // kiloampere
                    break;
                case 2:
                    value = value*1.0*2997924.5368431; // milliampere
                    break;
                case 3:
                case 4:
                case 5:
                case 8:
                    value = value*1.0*29979245368.431; // biot & abampere & EMU curr & CGS e.m. unit
                    break;
                case 6:
                case 7:
                case 9:
                    value = value*1.0*1; // statampere & ESU of current & CGS e.s. unit
                    break;
            }
            // The four electromagnetic current units share a divisor ten times the ampere one, so
            // 1 abampere reads as 10 ampere.
            switch(toIndex){
                case 0:
                    result = value/2997924536.8431;
                    break;
                case 1:
                    result=value/2997924536843.1;
                    break;
                case 2:
                    result=value/2997924.5368431;
                    break;
                case 3:
                case 4:
                case 5:
                case 8:
                    result = value/29979245368.431;
                    break;
                case 6:
                case 7:
                case 9:
                    result=value/1.0;
                    break;
            }

        }
        else if(unitType == 13) { // Magnetic Field

            // Magnetic field runs through ampere/meter. The default abampere/centimeter to
            // abampere/meter pair gives 1 × 1000 / 10 = 100.
            switch (fromIndex) {
                case 0:
                    value = value*1.0; // ampere/meter
                    break;
                case 1:
                    value = value*1.0*100.0; // ampere/centimeter
                    break;
                case 2:
                    value = value*1.0*39.3700787402; // ampere/inch
                    break;
                case 3:
                    value = value*1.0*10.0; // abampere/meter
                    break;
                case 4:
                    value = value*1.0*1000.0; // abampere/centimeter
                    break;
                case 5:
                    value = value*1.0*393.700787402; // abampere/inch
                    break;
                case 6:
                case 7:
                    value = value*1.0*79.57747151; // oersted & gilbert/centimeter
                    break;
            }
            // Divisors match the source table, so 79.57747151 ampere/meter reads back as 1
            // oersted.
            switch(toIndex){
                case 0:
                    result = value/1.0;
                    break;
                case 1:
                    result=value/1.0/100.0;
                    break;
                case 2:
                    result=value/1.0/39.3700787402;
                    break;
                case 3:
                    result=value/1.0/10.0;
                    break;
                case 4:
                    result=value/1.0/1000.0;
                    break;
                case 5:
                    result=value/1.0/393.700787402;
                    break;
                case 6:
                case 7:
                    result=value/1.0/79.57747151;
                    break;
            }

        }
        else if(unitType == 14) { // Electric Current Density

            // Current density runs through ampere/square meter; the default ampere/square
            // centimeter to ampere/square meter pair multiplies by 10000 and divides by 1.
            switch (fromIndex) {

                case 0:
                    value = value*1;
                    break;
                case 1:
                    value = value*10000.0; // ampere/sq cm
                    break;
                case 2:
                    value = value*1.0*1550.0031000062; // ampere/sq inch
                    break;
                case 3:
                    value = value*1.0*1550003100.0062; // ampere/sq mil
                    break;
                case 4:
                    value = value*1.0*1973525240.9908; // ampere/sq cir mil
                    break;
                case 5:
                    value = value*1.0*100000; // abamp/sq cm
                    break;
            }
            // The ampere/square mil divisor is one million times the square inch one, since a mil
            // is a thousandth of an inch.
            switch(toIndex){
                case 0:
                    result = value/1.0;
                    break;
                case 1:
                    result=value/10000.0;
                    break;
                case 2:
                    result=value/1.0/1550.0031000062;
                    break;
                case 3:
                    result=value/1.0/1550003100.0062;
                    break;
                case 4:
                    result=value/1.0/1973525240.9908;
                    break;
                case 5:
                    result=value/1.0/100000.0;
                    break;
               }

        }
        else if(unitType == 15) { // Power

            // Power runs through ergs/sec, where one watt is 1e7 ergs/sec. With the defaults, 746
            // watts becomes 7.46e9, and dividing by the horsepower divisor 7460000.0 × 1000 gives
            // 1.
            switch (fromIndex) {
                case 0:
                    value = value*1.0; // ergs/sec
                    break;
                case 1:
                    value = value*10000.0; // milliwatts
                    break;
                case 2:
                    value = value*10000000.0; // watt (joule/sec)
                    break;
                case 3:
                    value = value*697330000.0; // kcal/min
                    break;
                case 4:
                    value = value*41839800.0*1000; // kcal/sec
                    break;
                case 5:
                    value = value*2928751.0; // BTU/hr
                    break;
                case 6:
                    value = value*13558180.0; // ft-lbs/sec
                    break;
                case 7:
                    value = value*7460000.0*1000; // hp
                    break;
                case 8:
                    value = value*10000000.0*1000; // kilowatts
                    break;
                case 9:
                    value = value*10000000.0*1000000; // megawatt
                    break;
                case 10:
                    value = value*10000000.0*1000000000; // gigawatt
                    break;
            }
            // Composite divisors are applied as two successive divisions, matching the products
            // used on the way in.
            switch(toIndex){
                case 0:
                    result = value/1.00;
                    break;
                case 1:
                    result=value/10000.0;
                    break;
                case 2:
                    result=value/10000000.0;
                    break;
                case 3:
                    result=value/697330000.0;
                    break;
                case 4:
                    result=value/41839800.0/1000.0;
                    break;
                case 5:
                    result=value/2928751.0;
                    break;
                case 6:
                    result=value/13558180.0;
                    break;
                case 7:
                    result=value/7460000.0/1000.0;
                    break;
                case 8:
                    result=value/10000000.0/1000.0;
                    break;
                case 9:
                    result=value/10000000.0/1000000.0;
                    break;
                case 10:
                    result=value/10000000.0/1000000000.0;
                    break;
           }

        }
        else {
            // Any category number outside 0 to 15 lands here, leaving the output as it was.
            return;
        }
        // The result also overwrites the shared value field, which then holds the last output
        // until the next conversion or clear.
        value = result;
        // String.valueOf uses Java's double formatting, so magnitudes of 1e7 and above, or below
        // 1e-3, appear in E notation, for example 1.0E15 for the kilocoulomb to picocoulomb
        // default.
        toText.setText(String.valueOf(value));
    }

    /**
     * Reads the visible fields rather than reconverting, and fills the month array before
     * formatTimestamp needs it.
     */
    private void shareResult(){
        // Blank or whitespace-only input cancels sharing, so no message is built without a value.
        if(fromText.getText().toString().trim().length() == 0)
            return;

        // The message stacks the category title, the localized from label with the input and its
        // unit, the to label with the shown result and its unit, and a store listing link,
        // separated by blank lines.
        shareText = titles[unitType] + "\n\n" + getResources().getString(R.string.from_name) + ":\n"
                + fromText.getText().toString() + " " + fromSpinner.getSelectedItem().toString() + "\n\n" +
                getResources().getString(R.string.to_name) + ":\n" + toText.getText().toString() +
                " " + toSpinner.getSelectedItem().toString() +
                "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.elecconverter";

        //timestamp
        String timestamp;
        // Month names are loaded here on each share, which is what formatTimestamp depends on.
        months = getResources().getStringArray(R.array.month_array);
        // Calendar.getInstance uses the default time zone and locale, so the timestamp is the
        // device's local time.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        // The timestamp only appears in the subject line; the body carries no time.
        timestamp = formatTimestamp(year, month, day, hour, minute);

        // ACTION_SEND with plain text lets any app that accepts shared text receive the message,
        // not only mail clients.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The subject is the app name, a dash and the timestamp.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.app_name)+ " - " + timestamp);
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        emailIntent.setDataAndType(Uri.parse(""), "text/plain");
        // Wrapping the intent in a chooser asks the user to pick a target each time, under a
        // localized title, instead of using a remembered default.
        startActivity(Intent.createChooser(emailIntent,
                getResources().getString(R.string.rvia_name)));
    }

    /**
     * Shows the full-screen ad only when one has finished loading; otherwise the call does
     * nothing, so callers need not check readiness.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The layout must be set before any findViewById call below, or those calls would find no
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eunit);
        //Banner Ad
        adView = this.findViewById(R.id.adViewc);

        // The banner is shown or hidden according to the last load outcome, so a failed load frees
        // the space it would take.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }

        });
        // One request object is built for the banner and kept in a field; the interstitial builds
        // a new request for each load.
        adRequest = new AdRequest.Builder().build();

        // The banner is loaded only once here in this class.
        adView.loadAd(adRequest);

        // Create an ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Begin loading your interstitial.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Set the AdListener.
        interstitialAd.setAdListener(new AdListener() {
            // Each close starts a new load, so showInterstitial can find a loaded ad the next time
            // the user clears.
            @Override
            public void onAdClosed() {
                // Begin loading the next interstitial.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Get data from the intent
        Bundle extras = getIntent().getExtras();
        // Without extras the category stays at its initial 0, field strength; Bundle.getInt also
        // yields 0 when the EUNIT key is absent.
        if(extras != null) {
            // Values from 0 to 15 select a category below; any other value matches no branch,
            // leaving both spinners without labels.
            unitType = extras.getInt("EUNIT");
        }

        // The listeners below use these six views without null checks, so the layout must provide
        // each id.
        fromText = findViewById(R.id.eufromtext);
        toText = findViewById(R.id.eutotext);
        fromSpinner = findViewById(R.id.eufromspinner);
        toSpinner = findViewById(R.id.eutospinner);
        clearButton = findViewById(R.id.euclearbutton);
        shareButton = findViewById(R.id.eusharebutton);
        ArrayAdapter<String> adapter2;
        // Titles are loaded before the branch because each branch uses the title for both the
        // window title and the spinner prompts.
        titles = getResources().getStringArray(R.array.eclist_array);
        // Each branch builds two separate adapters over the same label array, one per spinner,
        // then preselects a default pair; these pairs must match the ones restored by the clear
        // button and the clear menu item.
        if(unitType == 0) {
            setTitle(titles[0]);
            // Set and fill the spinners
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, fieldStrengthUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[0]);
            // Selections here happen before the listeners below are attached, and any later
            // selection callback finds the input empty and only clears the output.
            fromSpinner.setSelection(3);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, fieldStrengthUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[0]);
            toSpinner.setSelection(4);
        }
        else if(unitType == 1) {
            setTitle(titles[1]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, potentialUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[1]);
            // Potential opens on watt/ampere to abvolt, so typing 1 shows 1.0E8.
            fromSpinner.setSelection(2);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, potentialUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[1]);
            toSpinner.setSelection(3);
        }
        else if(unitType == 2) {
            setTitle(titles[2]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[2]);
            // Resistance opens on microhm to abohm, so typing 1 shows 1000.0.
            fromSpinner.setSelection(2);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistanceUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[2]);
            toSpinner.setSelection(5);
        }
        else if(unitType == 3) {
            setTitle(titles[3]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistivityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[3]);
            // Resistivity opens on ohm inch to microhm inch, so typing 1 shows about one million.
            fromSpinner.setSelection(2);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, resistivityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[3]);
            toSpinner.setSelection(4);
        }
        else if(unitType == 4) {
            setTitle(titles[4]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, conductanceUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[4]);
            // Conductance opens on abmho to megasiemens, so typing 1 shows about 1000.
            fromSpinner.setSelection(9);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, conductanceUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[4]);
            toSpinner.setSelection(1);
        }
        else if(unitType == 5) {
            setTitle(titles[5]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, conductivityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[5]);
            // Conductivity opens on abmho/centimeter to abmho/meter, so typing 1 shows about 100.
            fromSpinner.setSelection(5);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, conductivityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[5]);
            toSpinner.setSelection(4);
        }
        else if(unitType == 6) {
            setTitle(titles[6]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, capacitanceUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[6]);
            // Capacitance opens on positions 0 and 11, which share factor 1 in convert, so the
            // first result equals the input.
            fromSpinner.setSelection(0);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, capacitanceUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[6]);
            toSpinner.setSelection(11);
        }
        else if(unitType == 7) {
            setTitle(titles[7]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, inductanceUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[7]);
            // Inductance opens on kilohenry to weber/ampere, so typing 1 shows about 1000.
            fromSpinner.setSelection(6);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, inductanceUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[7]);
            toSpinner.setSelection(17);
        }
        else if(unitType == 8) {
            setTitle(titles[8]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, chargeUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[8]);
            // Charge opens on kilocoulomb to picocoulomb, so typing 1 shows about 1.0E15.
            fromSpinner.setSelection(2);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, chargeUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[8]);
            toSpinner.setSelection(6);
        }
        else if(unitType == 9) {
            setTitle(titles[9]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, linearChargeDensityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[9]);
            // Linear charge density opens on coulomb/centimeter to abcoulomb/meter, so typing 1
            // shows 10.0.
            fromSpinner.setSelection(1);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, linearChargeDensityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[9]);
            toSpinner.setSelection(3);
        }
        else if(unitType == 10) {
            setTitle(titles[10]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, surfaceChargeDensityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[10]);
            // Surface charge density uses the same positions, 1 to 3, so typing 1 shows 1000.0.
            fromSpinner.setSelection(1);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, surfaceChargeDensityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[10]);
            toSpinner.setSelection(3);
        }
        else if(unitType == 11) {
            setTitle(titles[11]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, volumeChargeDensityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[11]);
            // Volume charge density also opens on positions 1 to 3, so typing 1 shows 100000.0.
            fromSpinner.setSelection(1);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, volumeChargeDensityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[11]);
            toSpinner.setSelection(3);
        }
        else if(unitType == 12) {
            setTitle(titles[12]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, currentUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[12]);
            // Current opens on kiloampere to milliampere, so typing 1 shows about one million.
            fromSpinner.setSelection(1);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, currentUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[12]);
            toSpinner.setSelection(2);
        }
        else if(unitType == 13) {
            setTitle(titles[13]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, magneticFieldUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[13]);
            // Magnetic field opens on abampere/centimeter to abampere/meter, so typing 1 shows
            // 100.0.
            fromSpinner.setSelection(4);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, magneticFieldUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[13]);
            toSpinner.setSelection(3);
        }
        else if(unitType == 14) {
            setTitle(titles[14]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, currentDensityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[14]);
            // Current density opens on ampere/square centimeter to ampere/square meter, so typing
            // 1 shows 10000.0.
            fromSpinner.setSelection(1);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, currentDensityUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[14]);
            toSpinner.setSelection(0);
        }
        else if(unitType == 15) {
            setTitle(titles[15]);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, powerUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter2);
            fromSpinner.setPrompt(titles[15]);
            // Power opens on watts to horsepower, so typing 746 shows about 1.
            fromSpinner.setSelection(2);
            adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, powerUnits);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter2);
            toSpinner.setPrompt(titles[15]);
            toSpinner.setSelection(7);
        }

        // Every edit to the input triggers a fresh conversion, so the output tracks the input as
        // it is typed.
        fromText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // A lone dot does not parse as a double, so it is rewritten to 0. before
                // converting.
                if(fromText.length()>0 && fromText.getText().toString().contentEquals(".")){
                    // setText here re-enters this listener; the nested call sees 0., takes the
                    // second branch and converts, so no loop forms and convert runs twice for this
                    // keystroke.
                    fromText.setText("0.");
                    // Moves the cursor to the end so typing continues after 0. instead of before
                    // it.
                    fromText.setSelection(fromText.getText().length());
                    convert();
                }
                else if(fromText.length()>0){
                    convert();
                } else{
                    // An emptied input also empties the output instead of converting.
                    toText.setText("");
                }
            }
        });

        // Changing the source unit reconverts the current input at once; with no input the output
        // is cleared instead.
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                if(fromText.length()>0){
                    convert();
                } else{
                    toText.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // Same handling as the source spinner, so the result follows whichever side changes.
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                if(fromText.length()>0){
                    convert();
                } else{
                    toText.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Clears input and output and restores the default unit pair of the current category.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The interstitial is offered only when there was something to clear, so tapping
                // clear on an empty screen never shows an ad.
                if(fromText.getText().toString().trim().length() > 0){
                    showInterstitial();
                }
                // Resetting value does not affect the next conversion, which reassigns it from the
                // input.
                value = 0.0;
                // Clearing the text before resetting the spinners means any selection callback
                // they trigger finds empty input and only clears the output.
                fromText.setText("");
                toText.setText("");
                fromText.requestFocus();

                // These pairs repeat the defaults chosen in onCreate and in the clear menu item;
                // changing one place without the others makes clear land on a different pair than
                // the screen opened with.
                if(unitType == 0) {
                    fromSpinner.setSelection(3);
                    toSpinner.setSelection(4);
                }
                else if(unitType == 1){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(3);
                }
                else if(unitType == 2){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(5);
                }
                else if(unitType == 3){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(4);
                }
                else if(unitType == 4){
                    fromSpinner.setSelection(9);
                    toSpinner.setSelection(1);
                }
                else if(unitType == 5){
                    fromSpinner.setSelection(5);
                    toSpinner.setSelection(4);
                }
                else if(unitType == 6){
                    fromSpinner.setSelection(0);
                    toSpinner.setSelection(11);
                }
                else if(unitType == 7){
                    fromSpinner.setSelection(6);
                    toSpinner.setSelection(17);
                }
                else if(unitType == 8){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(6);
                }
                else if(unitType == 9 || unitType == 10 || unitType == 11){
                    // The three charge density lists share the same index layout, so one default
                    // pair, positions 1 and 3, serves them all.
                    fromSpinner.setSelection(1);
                    toSpinner.setSelection(3);
                }
                else if(unitType == 12){
                    fromSpinner.setSelection(1);
                    toSpinner.setSelection(2);
                }
                else if(unitType == 13){
                    fromSpinner.setSelection(4);
                    toSpinner.setSelection(3);
                }
                else if(unitType == 14){
                    fromSpinner.setSelection(1);
                    toSpinner.setSelection(0);
                }
                else if(unitType == 15){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(7);
                }
            }
        });

        // Sharing from the button and from the menu both go through shareResult.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareResult();
            }
        });
     }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu;
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onDestroy() {
        // The null check lets teardown proceed even if the banner was never assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Three menu items are handled, store page, clear and share; any other item only reaches
        // the superclass call.
        switch(item.getItemId()) {
            // Open the store page
            case R.id.adfmenu:
                // ACTION_VIEW with a market scheme URI asks the system to open the app's store
                // listing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.dormetro.ElectricalConverter"));
                startActivity(intent);
                break;

            // Repeats the clear button's logic, including the interstitial and the default unit
            // pairs, so both must be changed together.
            case R.id.clrmenu:
                if(fromText.getText().toString().trim().length() > 0){
                    showInterstitial();
                }
                value = 0.0;
                fromText.setText("");
                toText.setText("");
                fromText.requestFocus();

                if(unitType == 0) {
                    fromSpinner.setSelection(3);
                    toSpinner.setSelection(4);
                }
                else if(unitType == 1){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(3);
                }
                else if(unitType == 2){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(5);
                }
                else if(unitType == 3){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(4);
                }
                else if(unitType == 4){
                    fromSpinner.setSelection(9);
                    toSpinner.setSelection(1);
                }
                else if(unitType == 5){
                    fromSpinner.setSelection(5);
                    toSpinner.setSelection(4);
                }
                else if(unitType == 6){
                    fromSpinner.setSelection(0);
                    toSpinner.setSelection(11);
                }
                else if(unitType == 7){
                    fromSpinner.setSelection(6);
                    toSpinner.setSelection(17);
                }
                else if(unitType == 8){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(6);
                }
                else if(unitType == 9 || unitType == 10 || unitType == 11){
                    fromSpinner.setSelection(1);
                    toSpinner.setSelection(3);
                }
                else if(unitType == 12){
                    fromSpinner.setSelection(1);
                    toSpinner.setSelection(2);
                }
                else if(unitType == 13){
                    fromSpinner.setSelection(4);
                    toSpinner.setSelection(3);
                }
                else if(unitType == 14){
                    fromSpinner.setSelection(1);
                    toSpinner.setSelection(0);
                }
                else if(unitType == 15){
                    fromSpinner.setSelection(2);
                    toSpinner.setSelection(7);
                }
                break;
            case R.id.rsharemenu:
                shareResult();
                break;
        }
        // The superclass result is returned for handled items too.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner pauses before the superclass call, and onResume restarts it after the
        // superclass call, in reverse order.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // The superclass resumes first, so the banner restarts only once the activity is active
        // again.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
