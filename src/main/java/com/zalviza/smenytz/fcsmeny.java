package com.zalviza.smenytz;

import anywheresoftware.b4a.BA;

public class fcsmeny
{
    private static fcsmeny mostCurrent = new fcsmeny();

    public static Object getObject()
    {
        throw new RuntimeException("Code module does not support this method.");
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
// Each schedule is an 8-day cycle of shifts; the crews A, B, C, D are two days apart
private static final String[] _cyklus = {"RROONNVV", "RRNNOOVV"};
private static final String _posady = "ABCD";
// Monday 1 January 2024: crew A has its first morning shift (R1)
private static final long _kotva = _cislodne(1,1,2024);

// Days since 1. 1. 1970 of a date of the Gregorian calendar
private static long _cislodne(int _den,int _mesic,int _rok) {
// Months count from March so the leap day ends the year; January and February go to the year
// before. 1. 1. 1970 gives 0.
long _r = _rok - (_mesic<=2 ? 1 : 0);
long _era = Math.floorDiv(_r,400);
long _rokery = _r-_era*400;
long _denroku = (153*(_mesic+(_mesic>2 ? -3 : 9))+2)/5+_den-1;
return _era*146097+_rokery*365+_rokery/4-_rokery/100+_denroku-719468;
}
private static String _smenavden(int _posada,long _cislo,int _harmonogram) {
// floorMod keeps dates before the anchor in 0 to 7. Each crew adds two days, so B is two days
// ahead of A.
int _pozice = (int) Math.floorMod(_cislo-_kotva+2*_posada,8);
// Even positions are the first day of a pair: position 3 of "RROONNVV" gives "O2".
return _cyklus[_harmonogram].substring(_pozice,_pozice+1)+(_pozice%2==0 ? "1" : "2");
}
// The crews on R, O and N that day, then "1" or "2"
private static String _smenyvden(long _cislo,int _harmonogram) {
String _vysledek = "";
for (char _smena : "RON".toCharArray()) {
for (int _p = 0; _p <= 3; _p++) {
if (_smenavden(_p,_cislo,_harmonogram).charAt(0)==_smena) {
_vysledek = _vysledek+_posady.charAt(_p);};
 }
 }
// The crews sit 2, 4 and 6 positions apart, so each takes one pair of the cycle and one crew is on
// each shift. They all share crew A's digit.
return _vysledek+_smenavden(0,_cislo,_harmonogram).substring(1);
}
public static String  _getsmena(anywheresoftware.b4a.BA _ba,String _posada,int _den,int _mesic,int _rok,int _harmonogram) throws Exception{
return _smenavden(_posady.indexOf(_posada),_cislodne(_den,_mesic,_rok),_harmonogram);
}
public static String  _getsmeny(anywheresoftware.b4a.BA _ba,int _den,int _mesic,int _rok,int _harmonogram) throws Exception{
return _smenyvden(_cislodne(_den,_mesic,_rok),_harmonogram);
}
public static String  _getaktobdobi(anywheresoftware.b4a.BA _ba,int _hodina) throws Exception{
if (_hodina>=6 && _hodina<14) {
return "Ranní";};
if (_hodina>=14 && _hodina<22) {
return "Odpolední";};
return "Noční";
}
// The crew on shift at that hour and its "1" or "2"; before 6:00 the previous day's night shift
public static String  _getaktsmena(anywheresoftware.b4a.BA _ba,int _hodina,int _den,int _mesic,int _rok,int _harmonogram) throws Exception{
long _cislo = _cislodne(_den,_mesic,_rok);
int _index = 2;
if (_hodina<6) {
_cislo = _cislo-1;};
if (_hodina>=6 && _hodina<14) {
_index = 0;};
if (_hodina>=14 && _hodina<22) {
_index = 1;};
String _smeny = _smenyvden(_cislo,_harmonogram);
return _smeny.substring(_index,_index+1)+_smeny.substring(3);
}
// Percent of the current 8-hour shift already worked
public static int  _getaktodpracovano(anywheresoftware.b4a.BA _ba,int _hodina,int _minuta) throws Exception{
// Shifts start at 6, 14 and 22, so (hour + 2) % 8 is the hours since the start: 2:00 gives 240 of
// 480 minutes, 50.
int _odpracovano = ((_hodina+2)%8)*60+_minuta;
return (int) (_odpracovano*100/480);
}
public static int  _getpocetdnuvmesici(anywheresoftware.b4a.BA _ba,int _mesic,int _rok) throws Exception{
if (_mesic==12) {
return 31;};
// The gap between two 1sts follows leap years: February has 29 days in 2024 and 28 in 1900.
return (int) (_cislodne(1,_mesic+1,_rok)-_cislodne(1,_mesic,_rok));
}
public static String  _getdenvtydnu(anywheresoftware.b4a.BA _ba,int _den,int _mesic,int _rok) throws Exception{
String[] _dny = {"Po","Út","St","Čt","Pá","So","Ne"};
// The anchor is a Monday, so 0 is "Po".
return _dny[(int) Math.floorMod(_cislodne(_den,_mesic,_rok)-_kotva,7)];
}
// Cells before the 1st in a week starting on Monday
public static String  _offsetzacatekmesice(anywheresoftware.b4a.BA _ba,int _mesic,int _rok) throws Exception{
return BA.NumberToString(Math.floorMod(_cislodne(1,_mesic,_rok)-_kotva,7));
}
public static String  _getsvatek(anywheresoftware.b4a.BA _ba,int _den,int _mesic,int _rok) throws Exception{
// Easter Sunday by the Gregorian computus
int _a = _rok%19;
int _b = _rok/100;
int _c = _rok%100;
int _g = (_b-(_b+8)/25+1)/3;
int _h = (19*_a+_b-_b/4-_g+15)%30;
int _l = (32+2*(_b%4)+2*(_c/4)-_h-(_c%4))%7;
int _m = (_a+11*_h+22*_l)/451;
// For 2024 h = 4, l = 5 and m = 0, so 22 March + 9 gives 31 March.
long _velikonoce = _cislodne(22,3,_rok)+_h+_l-7*_m;
long _cislo = _cislodne(_den,_mesic,_rok);
if (_cislo==_velikonoce-2 && _rok>=2016) {
return "Velký pátek";};
if (_cislo==_velikonoce+1) {
return "Velikonoční pondělí";};
switch (_mesic*100+_den) {
case 101: return "Den obnovy samostatného českého státu";
case 501: return "Svátek práce";
case 508: return "Den vítězství";
case 705: return "Den slovanských věrozvěstů Cyrila a Metoděje";
case 706: return "Den upálení mistra Jana Husa";
case 928: return "Den české státnosti";
case 1028: return "Den vzniku samostatného československého státu";
case 1117: return "Den boje za svobodu a demokracii";
case 1224: return "Štědrý den";
case 1225: return "1. svátek vánoční";
case 1226: return "2. svátek vánoční";
}
return "";
}
}
