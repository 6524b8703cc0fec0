package com.drarinex.threecardpoker;

public final class R {
    public static final class anim {
        public static final int buttonanimation=0x7f040000;
        public static final int buttonanimationshow=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int card1=0x7f020001;
        public static final int card10=0x7f020002;
        public static final int card11=0x7f020003;
        public static final int card12=0x7f020004;
        public static final int card13=0x7f020005;
        public static final int card14=0x7f020006;
        public static final int card15=0x7f020007;
        public static final int card15wild=0x7f020008;
        public static final int card16=0x7f020009;
        public static final int card17=0x7f02000a;
        public static final int card18=0x7f02000b;
        public static final int card19=0x7f02000c;
        public static final int card2=0x7f02000d;
        public static final int card20=0x7f02000e;
        public static final int card21=0x7f02000f;
        public static final int card22=0x7f020010;
        public static final int card23=0x7f020011;
        public static final int card24=0x7f020012;
        public static final int card25=0x7f020013;
        public static final int card26=0x7f020014;
        public static final int card27=0x7f020015;
        public static final int card28=0x7f020016;
        public static final int card28wild=0x7f020017;
        public static final int card29=0x7f020018;
        public static final int card2wild=0x7f020019;
        public static final int card3=0x7f02001a;
        public static final int card30=0x7f02001b;
        public static final int card31=0x7f02001c;
        public static final int card32=0x7f02001d;
        public static final int card33=0x7f02001e;
        public static final int card34=0x7f02001f;
        public static final int card35=0x7f020020;
        public static final int card36=0x7f020021;
        public static final int card37=0x7f020022;
        public static final int card38=0x7f020023;
        public static final int card39=0x7f020024;
        public static final int card4=0x7f020025;
        public static final int card40=0x7f020026;
        public static final int card41=0x7f020027;
        public static final int card41wild=0x7f020028;
        public static final int card42=0x7f020029;
        public static final int card43=0x7f02002a;
        public static final int card44=0x7f02002b;
        public static final int card45=0x7f02002c;
        public static final int card46=0x7f02002d;
        public static final int card47=0x7f02002e;
        public static final int card48=0x7f02002f;
        public static final int card49=0x7f020030;
        public static final int card5=0x7f020031;
        public static final int card50=0x7f020032;
        public static final int card51=0x7f020033;
        public static final int card52=0x7f020034;
        public static final int card53=0x7f020035;
        public static final int card54=0x7f020036;
        public static final int card6=0x7f020037;
        public static final int card7=0x7f020038;
        public static final int card8=0x7f020039;
        public static final int card9=0x7f02003a;
        public static final int carrclear=0x7f02003b;
        public static final int carrclearo=0x7f02003c;
        public static final int carrdeal=0x7f02003d;
        public static final int carrdealc=0x7f02003e;
        public static final int carrdealo=0x7f02003f;
        public static final int carrfold=0x7f020040;
        public static final int carrraise=0x7f020041;
        public static final int carrrebet=0x7f020042;
        public static final int cashierbtn=0x7f020043;
        public static final int deal_btn=0x7f020044;
        public static final int helpbtn=0x7f020045;
        public static final int icon=0x7f020046;
        public static final int leatherback=0x7f020047;
        public static final int mhback=0x7f020048;
        public static final int pairover=0x7f020049;
        public static final int s100=0x7f02004a;
        public static final int s25=0x7f02004b;
        public static final int s5=0x7f02004c;
        public static final int sc=0x7f02004d;
        public static final int soundoff=0x7f02004e;
        public static final int soundon=0x7f02004f;
        public static final int tripback=0x7f020050;
        public static final int tripover=0x7f020051;
    }
    public static final class id {
        public static final int Button01=0x7f070002;
        public static final int Button02=0x7f070001;
        public static final int adwhirl_layout=0x7f07001e;
        public static final int backImage=0x7f070004;
        public static final int betHolder=0x7f07000c;
        public static final int betText=0x7f070006;
        public static final int betWin=0x7f070017;
        public static final int btnactionhide=0x7f070018;
        public static final int btndealhide=0x7f07001b;
        public static final int cardHolder=0x7f070016;
        public static final int cashierBtn=0x7f070014;
        public static final int chip100=0x7f07000f;
        public static final int chip25=0x7f070010;
        public static final int chip5=0x7f070011;
        public static final int chipText=0x7f070008;
        public static final int chipcustom=0x7f070012;
        public static final int clearbtn=0x7f07001d;
        public static final int dealCardHolder=0x7f07000b;
        public static final int dealbtn=0x7f07001c;
        public static final int debugText=0x7f070005;
        public static final int edittext=0x7f070000;
        public static final int foldbtn=0x7f07001a;
        public static final int helpBtn=0x7f070013;
        public static final int mainlayout=0x7f070003;
        public static final int pairBetHolder=0x7f07000d;
        public static final int pairOver=0x7f070009;
        public static final int pairText=0x7f070007;
        public static final int raiseHolder=0x7f07000e;
        public static final int raisebtn=0x7f070019;
        public static final int soundBtn=0x7f070015;
        public static final int tripOver=0x7f07000a;
    }
    public static final class layout {
        public static final int chipinput=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class raw {
        public static final int chip=0x7f050000;
        public static final int dealcard=0x7f050001;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
}
