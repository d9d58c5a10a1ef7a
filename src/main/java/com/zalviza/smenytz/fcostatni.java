/*
 * Keeps the app's shared state in static fields and moves it to and from files in internal
 * storage: a stored preference list and a list of per-day entries for one year. _nactinastaveni
 * fills the fields from nastaveni.set, or writes defaults when that file is missing, and
 * _uloznastaveni writes the fields back in the same positions. _nactipoznamkyrok loads
 * Smeny_<year>.smn into _souborrok, which callers read by the slot from _getindexpoznamky;
 * _ulozpoznamkyrok writes it back and _smazpoznamkyrok blanks it. The other methods only map codes
 * or entry text to fixed strings and Czech word forms. _process_globals must run first, because it
 * creates both lists the other methods call into.
 */
package com.zalviza.smenytz;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

public class fcostatni
{
    private static fcostatni mostCurrent = new fcostatni();

    public static Object getObject()
    {
        // The module is used only through its static methods, so asking it for an instance object
        // fails.
        throw new RuntimeException("Code module does not support this method.");
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Holds the list written to and read from nastaveni.set, with the version name at position 0
     * and the fields below at positions 1 to 11.
     */
    public static anywheresoftware.b4a.objects.collections.List _nastaveni = null;
    /**
     * Holds one year's day entries, addressed by _getindexpoznamky slots, with "Konec" put at
     * position 399 on save.
     */
    public static anywheresoftware.b4a.objects.collections.List _souborrok = null;
    public static String _vybranasmena = "";
    public static int _pozadi = 0;
    public static int _pohled = 0;
    public static int _zobrpohled0 = 0;
    public static int _zobrpohled1 = 0;
    public static int _zobrpohled2 = 0;
    public static int _kliknawidget = 0;
    public static int _kliknaroh = 0;
    public static float _zvetseni = 0f;
    public static int _pocetdnudovolene = 0;
    public static int _harmonogram = 0;
    public com.zalviza.smenytz.main _main = null;
    public com.zalviza.smenytz.starter _starter = null;
    public com.zalviza.smenytz.navigator _navigator = null;
    public com.zalviza.smenytz.kalendar _kalendar = null;
    public com.zalviza.smenytz.agenda _agenda = null;
    public com.zalviza.smenytz.informace _informace = null;
    public com.zalviza.smenytz.napoveda _napoveda = null;
    public com.zalviza.smenytz.parametry _parametry = null;
    public com.zalviza.smenytz.widget1 _widget1 = null;
    public com.zalviza.smenytz.fcsmeny _fcsmeny = null;

// Czech declension of a count with the given word form
public static String  _sklonovani(anywheresoftware.b4a.BA _ba,float _pocet,String _tvar) throws Exception{
// Each _tvar block tests only four ranges: exactly 0, exactly 1, above 1 up to 4, and above 4. So
// a count such as 0.5, a negative count or an unknown _tvar returns "". For example, 3 with
// "hodina" gives the count followed by "hodiny", while 5 gives "hodin".
String _vysledek = "";
if ((_tvar).equals("den")) { 
if (_pocet==0) { 
_vysledek = "0 dnů";};
if (_pocet==1) { 
_vysledek = "1 den";};
if (_pocet>1 && _pocet<=4) { 
_vysledek = BA.NumberToString(_pocet)+" dny";};
if (_pocet>4) { 
_vysledek = BA.NumberToString(_pocet)+" dnů";};
 };
if ((_tvar).equals("pracovní den")) { 
if (_pocet==0) { 
_vysledek = "0 pracovních dnů";};
if (_pocet==1) { 
_vysledek = "1 pracovní den";};
if (_pocet>1 && _pocet<=4) { 
_vysledek = BA.NumberToString(_pocet)+" pracovní dny";};
if (_pocet>4) { 
_vysledek = BA.NumberToString(_pocet)+" pracovních dnů";};
 };
if ((_tvar).equals("hodina")) { 
if (_pocet==0) { 
_vysledek = "0 hodin";};
if (_pocet==1) { 
_vysledek = "1 hodina";};
if (_pocet>1 && _pocet<=4) { 
_vysledek = BA.NumberToString(_pocet)+" hodiny";};
if (_pocet>4) { 
_vysledek = BA.NumberToString(_pocet)+" hodin";};
 };
if ((_tvar).equals("pracovní hodina")) { 
if (_pocet==0) { 
_vysledek = "0 pracovních hodin";};
if (_pocet==1) { 
_vysledek = "1 pracovní hodina";};
if (_pocet>1 && _pocet<=4) { 
_vysledek = BA.NumberToString(_pocet)+" pracovní hodiny";};
if (_pocet>4) { 
_vysledek = BA.NumberToString(_pocet)+" pracovních hodin";};
 };
// These two forms return the word alone, without the count.
if ((_tvar).equals("naplánovat")) { 
if (_pocet==0) { 
_vysledek = "naplánováno";};
if (_pocet==1) { 
_vysledek = "naplánován";};
if (_pocet>1 && _pocet<=4) { 
_vysledek = "naplánovány";};
if (_pocet>4) { 
_vysledek = "naplánováno";};
 };
if ((_tvar).equals("vyčerpat")) { 
if (_pocet==0) { 
_vysledek = "vyčerpáno";};
if (_pocet==1) { 
_vysledek = "vyčerpán";};
if (_pocet>1 && _pocet<=4) { 
_vysledek = "vyčerpány";};
if (_pocet>4) { 
_vysledek = "vyčerpáno";};
 };
return _vysledek;
}
/**
 * Both lists are created here; until this runs they are null, and the other methods that call
 * Initialize, IsInitialized, Get or Set on them would fail.
 */
public static String  _process_globals() throws Exception{
_nastaveni = new anywheresoftware.b4a.objects.collections.List();
_souborrok = new anywheresoftware.b4a.objects.collections.List();
_vybranasmena = "";
_pozadi = 0;
_pohled = 0;
_zobrpohled0 = 0;
_zobrpohled1 = 0;
_zobrpohled2 = 0;
_kliknawidget = 0;
_kliknaroh = 0;
_zvetseni = 0f;
_pocetdnudovolene = 0;
_harmonogram = 0;
return "";
}
// Each month takes 31 slots in the year's note list
public static int  _getindexpoznamky(anywheresoftware.b4a.BA _ba,int _den,int _mesic) throws Exception{
// Example: 1 January gives 1 and 31 December gives 11*31+31 = 372, so slot 0 and slots for days a
// month lacks (30 and 31 February) stay unused, and every slot is below the 400 prefilled entries.
return (int) (((_mesic-1)*31)+_den);
}
public static String  _getnazevharmonogramu(anywheresoftware.b4a.BA _ba,int _harm) throws Exception{
String _nazevharm = "";
// Only 0 and 1 have names; any other value returns "".
if (_harm==0) { 
_nazevharm = "Směny TŽ";};
if (_harm==1) { 
_nazevharm = "Směny VH a VT";};
return _nazevharm;
}
public static String  _getnazevobdobi(anywheresoftware.b4a.BA _ba,String _smena) throws Exception{
String _nazevobdobi = "";
// Only the first character decides, so an empty _smena makes substring throw, and a first
// character other than R, O, N or V gives "".
if ((_smena.substring((int) (0),(int) (1))).equals("R")) { 
_nazevobdobi = "Ranní";};
if ((_smena.substring((int) (0),(int) (1))).equals("O")) { 
_nazevobdobi = "Odpolední";};
if ((_smena.substring((int) (0),(int) (1))).equals("N")) { 
_nazevobdobi = "Noční";};
if ((_smena.substring((int) (0),(int) (1))).equals("V")) { 
_nazevobdobi = "Volno";};
return _nazevobdobi;
}
public static String  _getnazevpozadi(anywheresoftware.b4a.BA _ba,String _pozadi) throws Exception{
String _nazevpozadi = "";
// Codes are compared as exact strings "0" to "11"; any other text, such as "01", returns "".
if ((_pozadi).equals("0")) { 
_nazevpozadi = "Pozadi_Ostrik.png";};
if ((_pozadi).equals("1")) { 
_nazevpozadi = "Pozadi_Sochor.png";};
if ((_pozadi).equals("2")) { 
_nazevpozadi = "Pozadi_Navijecka.png";};
if ((_pozadi).equals("3")) { 
_nazevpozadi = "Pozadi_Kolejnice.png";};
if ((_pozadi).equals("4")) { 
_nazevpozadi = "Pozadi_Vysokopecar.png";};
if ((_pozadi).equals("5")) { 
_nazevpozadi = "Pozadi_Retro.png";};
if ((_pozadi).equals("6")) { 
_nazevpozadi = "Pozadi_Ocelari.png";};
if ((_pozadi).equals("7")) { 
_nazevpozadi = "Pozadi_Znak.png";};
if ((_pozadi).equals("8")) { 
_nazevpozadi = "Pozadi_Cervena.png";};
if ((_pozadi).equals("9")) { 
_nazevpozadi = "Pozadi_Zelena.png";};
if ((_pozadi).equals("10")) { 
_nazevpozadi = "Pozadi_Modra.png";};
if ((_pozadi).equals("11")) { 
_nazevpozadi = "Pozadi_Cerna.png";};
return _nazevpozadi;
}
public static String  _getnazevsmeny(anywheresoftware.b4a.BA _ba,String _smena) throws Exception{
String _nazevsmeny = "";
// "0" to "3" name the four lettered shifts and "4" a separate entry; any other code returns "".
if ((_smena).equals("0")) { 
_nazevsmeny = "Směna A";};
if ((_smena).equals("1")) { 
_nazevsmeny = "Směna B";};
if ((_smena).equals("2")) { 
_nazevsmeny = "Směna C";};
if ((_smena).equals("3")) { 
_nazevsmeny = "Směna D";};
if ((_smena).equals("4")) { 
_nazevsmeny = "Aktuální";};
return _nazevsmeny;
}
// Counts vacation days of the current year up to the given day and month
public static int  _getplandovolena(anywheresoftware.b4a.BA _ba,int _day,int _month) throws Exception{
int _pocetdovolena = 0;
String _poznamka = "";
int _m = 0;
int _d = 0;
int _index = 0;
// the notes of the year that the calendar shows stay loaded for it
anywheresoftware.b4a.objects.collections.List _zobrazenyrok = _souborrok;
// A fresh list that has not been initialized makes _nactipoznamkyrok initialize and fill it, so
// the saved list object is left untouched.
_souborrok = new anywheresoftware.b4a.objects.collections.List();
// The year always comes from the clock, so the count covers the current year whatever year the
// saved list holds.
_nactipoznamkyrok(_ba,DateTime.GetYear(DateTime.getNow()));
for (_m = 1; _m <= 12; _m++) {
final int _pocetdnu = fcsmeny._getpocetdnuvmesici(_ba,_m,DateTime.GetYear(DateTime.getNow()));
for (_d = 1; _d <= _pocetdnu; _d++) {
// Example: day 10, month 2 counts all 31 January days and 1 to 10 February; later days are still
// looped over but skipped.
if ((_m<_month) || ((_m==_month) && (_d<=_day))) { 
_index = _getindexpoznamky(_ba,_d,_m);
_poznamka = BA.ObjectToString(_souborrok.Get(_index));
// Entries shorter than three characters are skipped so the substring stays in range; any entry
// starting with "Dov" counts as one day.
if (_poznamka.length()>=3) { 
if ((_poznamka.substring((int) (0),(int) (3))).equals("Dov")) { 
_pocetdovolena = (int) (_pocetdovolena+1);};
 };
 };
 }
 }
// Puts back the saved reference, so callers keep seeing the list they had loaded.
_souborrok = _zobrazenyrok;
return _pocetdovolena;
}
public static String  _getpoznamka(anywheresoftware.b4a.BA _ba,String _zaznam) throws Exception{
String _poznamka = "";
String _pom = "";
// Padding keeps the prefix comparisons within bounds
_pom = _zaznam+"====================";
if (_pom.length()>=11) { 
// No prefix is a prefix of another, so at most one branch can match.
if ((_pom.substring((int) (0),(int) (11))).equals("Dovolená - ")) { 
// The rest is cut from the unpadded _zaznam, so the '=' padding never reaches the result. For
// example, "Lékař - kontrola" gives "kontrola", and text with none of the listed prefixes gives
// "".
_poznamka = _zaznam.substring((int) (11),_zaznam.length());};};
if (_pom.length()>=17) { 
if ((_pom.substring((int) (0),(int) (17))).equals("Pracovní volno - ")) { 
_poznamka = _zaznam.substring((int) (17),_zaznam.length());};};
if (_pom.length()>=10) { 
if ((_pom.substring((int) (0),(int) (10))).equals("Z volno - ")) { 
_poznamka = _zaznam.substring((int) (10),_zaznam.length());};};
if (_pom.length()>=8) { 
if ((_pom.substring((int) (0),(int) (8))).equals("Lékař - ")) { 
_poznamka = _zaznam.substring((int) (8),_zaznam.length());};};
if (_pom.length()>=11) { 
if ((_pom.substring((int) (0),(int) (11))).equals("Paragraf - ")) { 
_poznamka = _zaznam.substring((int) (11),_zaznam.length());};};
if (_pom.length()>=14) { 
if ((_pom.substring((int) (0),(int) (14))).equals("Zastupování - ")) { 
_poznamka = _zaznam.substring((int) (14),_zaznam.length());};};
if (_pom.length()>=15) { 
if ((_pom.substring((int) (0),(int) (15))).equals("Nadpracování - ")) { 
_poznamka = _zaznam.substring((int) (15),_zaznam.length());};};
if (_pom.length()>=11) { 
if ((_pom.substring((int) (0),(int) (11))).equals("Poznámka - ")) { 
_poznamka = _zaznam.substring((int) (11),_zaznam.length());};};
return _poznamka;
}
public static String  _getsymbolsmeny(anywheresoftware.b4a.BA _ba,String _smena) throws Exception{
String _symbolsmeny = "";
// Uses the same codes as _getnazevsmeny, with "4" mapped to "X".
if ((_smena).equals("0")) { 
_symbolsmeny = "A";};
if ((_smena).equals("1")) { 
_symbolsmeny = "B";};
if ((_smena).equals("2")) { 
_symbolsmeny = "C";};
if ((_smena).equals("3")) { 
_symbolsmeny = "D";};
if ((_smena).equals("4")) { 
_symbolsmeny = "X";};
return _symbolsmeny;
}
public static String  _getzmena(anywheresoftware.b4a.BA _ba,String _pom) throws Exception{
String _zmena = "";
// Returns only the leading category word, with or without the " - " part that follows. For
// example, "Z volno - x" gives "Z volno". Because only the start is compared, "Dovolenáabc" also
// gives "Dovolená". The result never reaches the padding, so no '=' appears in it.
_pom = _pom+"====================";
if (_pom.length()>=8) { 
if ((_pom.substring((int) (0),(int) (8))).equals("Dovolená")) { 
_zmena = _pom.substring((int) (0),(int) (8));};};
if (_pom.length()>=14) { 
if ((_pom.substring((int) (0),(int) (14))).equals("Pracovní volno")) { 
_zmena = _pom.substring((int) (0),(int) (14));};};
if (_pom.length()>=7) { 
if ((_pom.substring((int) (0),(int) (7))).equals("Z volno")) { 
_zmena = _pom.substring((int) (0),(int) (7));};};
if (_pom.length()>=5) { 
if ((_pom.substring((int) (0),(int) (5))).equals("Lékař")) { 
_zmena = _pom.substring((int) (0),(int) (5));};};
if (_pom.length()>=8) { 
if ((_pom.substring((int) (0),(int) (8))).equals("Paragraf")) { 
_zmena = _pom.substring((int) (0),(int) (8));};};
if (_pom.length()>=11) { 
if ((_pom.substring((int) (0),(int) (11))).equals("Zastupování")) { 
_zmena = _pom.substring((int) (0),(int) (11));};};
if (_pom.length()>=12) { 
if ((_pom.substring((int) (0),(int) (12))).equals("Nadpracování")) { 
_zmena = _pom.substring((int) (0),(int) (12));};};
if (_pom.length()>=8) { 
if ((_pom.substring((int) (0),(int) (8))).equals("Poznámka")) { 
_zmena = _pom.substring((int) (0),(int) (8));};};
return _zmena;
}
public static String  _nactinastaveni(anywheresoftware.b4a.BA _ba) throws Exception{
// When the file exists, Initialize and Clear are followed by ReadList, which replaces the list
// object with the file's contents.
if (File.Exists(File.getDirInternal(),"nastaveni.set")) { 
_nastaveni.Initialize();
_nastaveni.Clear();
_nastaveni = File.ReadList(File.getDirInternal(),"nastaveni.set");
// Position 0 holds the version name written on save and is not read back. Positions 1 to 11 are
// read in the order _uloznastaveni writes them, so the file needs at least 12 entries.
_vybranasmena = BA.ObjectToString(_nastaveni.Get((int) (1)));
_pozadi = (int) (BA.ObjectToNumber(_nastaveni.Get((int) (2))));
_pohled = (int) (BA.ObjectToNumber(_nastaveni.Get((int) (3))));
_zobrpohled0 = (int) (BA.ObjectToNumber(_nastaveni.Get((int) (4))));
_zobrpohled1 = (int) (BA.ObjectToNumber(_nastaveni.Get((int) (5))));
_zobrpohled2 = (int) (BA.ObjectToNumber(_nastaveni.Get((int) (6))));
_kliknawidget = (int) (BA.ObjectToNumber(_nastaveni.Get((int) (7))));
_kliknaroh = (int) (BA.ObjectToNumber(_nastaveni.Get((int) (8))));
_zvetseni = (float) (BA.ObjectToNumber(_nastaveni.Get((int) (9))));
_pocetdnudovolene = (int) (BA.ObjectToNumber(_nastaveni.Get((int) (10))));
_harmonogram = (int) (BA.ObjectToNumber(_nastaveni.Get((int) (11))));
}else {
// No settings file yet: use defaults and store them
_vybranasmena = BA.NumberToString(0);
_pozadi = (int) (0);
_pohled = (int) (0);
_zobrpohled0 = (int) (1);
_zobrpohled1 = (int) (1);
_zobrpohled2 = (int) (1);
_kliknawidget = (int) (5);
_kliknaroh = (int) (1);
_zvetseni = (float) (2);
_pocetdnudovolene = (int) (25);
_harmonogram = (int) (0);
_uloznastaveniimplicitni(_ba);
};
return "";
}
public static String  _nactipoznamkyrok(anywheresoftware.b4a.BA _ba,int _rok) throws Exception{
int _i = 0;
// This guard lets the method start from the uninitialized list that _getplandovolena passes in.
if (!_souborrok.IsInitialized()) { 
_souborrok.Initialize();
};
_souborrok.Clear();
// Prefilling 400 empty entries lets a year without a file still be read at any slot up to 399.
for (_i = 1; _i <= 400; _i++) {
_souborrok.Add((Object)(""));
}
if (File.Exists(File.getDirInternal(),"Smeny_"+BA.NumberToString(_rok)+".smn")) { 
// An existing file replaces the prefilled list wholesale, so the list then has as many entries as
// the file holds.
_souborrok = File.ReadList(File.getDirInternal(),"Smeny_"+BA.NumberToString(_rok)+".smn");
};
return "";
}
public static String  _smazpoznamkyrok(anywheresoftware.b4a.BA _ba,int _rok) throws Exception{
int _i = 0;
// Resets the list to 420 empty entries and overwrites the year's file with them, so the next load
// reads blank entries for every day.
_souborrok.Initialize();
_souborrok.Clear();
for (_i = 1; _i <= 420; _i++) {
_souborrok.Add((Object)(""));
}
if (_souborrok.IsInitialized() && _souborrok.getSize()>0) { 
File.WriteList(File.getDirInternal(),"Smeny_"+BA.NumberToString(_rok)+".smn",_souborrok);
};
return "";
}
public static String  _ulozpoznamkyrok(anywheresoftware.b4a.BA _ba,int _rok) throws Exception{
if (_souborrok.IsInitialized() && _souborrok.getSize()>0) { 
// Set at position 399 needs at least 400 entries, which the lists built by _nactipoznamkyrok and
// _smazpoznamkyrok have. It marks the last prefilled slot "Konec" before writing.
_souborrok.Set((int) (399),(Object)("Konec"));
File.WriteList(File.getDirInternal(),"Smeny_"+BA.NumberToString(_rok)+".smn",_souborrok);
};
return "";
}
public static String  _uloznastaveni(anywheresoftware.b4a.BA _ba) throws Exception{
_nastaveni.Initialize();
_nastaveni.Clear();
// Layout: position 0 holds the version name, 1 to 11 hold the fields in the order _nactinastaveni
// reads them, and nine "0" entries follow, 21 in all.
_nastaveni.Add((Object)(B4AApplication.getVersionName()));
_nastaveni.Add((Object)(_vybranasmena));
_nastaveni.Add((Object)(_pozadi));
_nastaveni.Add((Object)(_pohled));
// Any value other than 1 is stored as "0"; for example, 2 is saved as "0" and reads back as 0.
if (_zobrpohled0==1) { 
_nastaveni.Add((Object)("1"));}
else {
_nastaveni.Add((Object)("0"));};
if (_zobrpohled1==1) { 
_nastaveni.Add((Object)("1"));}
else {
_nastaveni.Add((Object)("0"));};
if (_zobrpohled2==1) { 
_nastaveni.Add((Object)("1"));}
else {
_nastaveni.Add((Object)("0"));};
_nastaveni.Add((Object)(_kliknawidget));
_nastaveni.Add((Object)(_kliknaroh));
_nastaveni.Add((Object)(_zvetseni));
_nastaveni.Add((Object)(_pocetdnudovolene));
_nastaveni.Add((Object)(_harmonogram));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
File.WriteList(File.getDirInternal(),"nastaveni.set",_nastaveni);
return "";
}
public static String  _uloznastaveniimplicitni(anywheresoftware.b4a.BA _ba) throws Exception{
// Writes the same 21-entry layout as _uloznastaveni, using default values and leaving the static
// fields unchanged, so a caller such as _nactinastaveni sets the fields itself.
_nastaveni.Initialize();
_nastaveni.Clear();
_nastaveni.Add((Object)(B4AApplication.getVersionName()));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("1"));
_nastaveni.Add((Object)("1"));
_nastaveni.Add((Object)("1"));
_nastaveni.Add((Object)("5"));
_nastaveni.Add((Object)("1"));
_nastaveni.Add((Object)("2"));
_nastaveni.Add((Object)(25));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
_nastaveni.Add((Object)("0"));
File.WriteList(File.getDirInternal(),"nastaveni.set",_nastaveni);
// Shows a long-duration toast after the defaults are written.
Common.ToastMessageShow(BA.ObjectToCharSequence("Uoženo implicitní nastavení"),true);
return "";
}
}
