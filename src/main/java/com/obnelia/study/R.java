package com.obnelia.study;

public final class R {
	private R() {}
	
	public static final class anim {
		public static final int anim_open_enter=0x7f01000c;
		public static final int anim_open_exit=0x7f01000d;
                public static final int anim_popup_enter_b2t = 0x7f01000e;
		public static final int anim_popup_enter_l2r = 0x7f01000f;

		public static final int anim_popup_exit_r2l	= 0x7f010010;

		public static final int anim_popup_exit_t2b=0x7f010011; 
		public static final int anim_popup_toast_enter=0x7f010012; 
		public static final int anim_popup_toast_exit=0x7f010013; 
               public static final int cycle=0x7f010023;
		public static final int shake=0x7f010048;
		public static final int slide_animation=0x7f010049;
		public static final int slide_animation_show=0x7f01004a;

		private anim() {}
	}

	public static final class attr {
		public static final int chartStyle = 0x7f0400de;
		public static final int color = 0x7f04011f;
		
		 
		public static final int lineColor=0x7f0402f8;
		public static final int lineWidth=0x7f0402fd;
		public static final int roundedRadius=0x7f040405;
		public static final int startAngle=0x7f040499;
		public static final int prefix=0x7f0403d6;
		public static final int text_color=0x7f04051e;
	 

       public static final int distance=0x7f04018c;
       
		public static final int text=0x7f0404fc;
		
		public static final int text_size=0x7f040523;
		 
		 public static final int defalt_level=0x7f040175;
         public static final int radius=0x7f0403e8;
         public static final int prefix_color=0x7f0403da;

		private attr() {}
	}

	public static final class color {
		
		public static final int active_color1   =0x7f06001d;
		public static final int active_color2   =0x7f06001e;
		public static final int active_color3   =0x7f06001f;
		public static final int active_color4   =0x7f060020;
		public static final int active_color5   =0x7f060021;
		public static final int active_color6   =0x7f060022;
		public static final int active_color7   =0x7f060023;
		public static final int aliceblue   =0x7f060024;
		public static final int alipayblue  =0x7f060025;
		public static final int alipayblue2 = 0x7f060026;
		public static final int antiquewhite=0x7f060029;
		
		public static final int aqua=0x7f06002c;
		public static final int aquamarine =0x7f06002d;
		public static final int azure=0x7f06002e;
		public static final int beige =0x7f060033;
		public static final int bisque=0x7f060034;

		public static final int black =0x7f060035;
		 
		public static final int blanchedalmond =0x7f060036;
		public static final int blue=0x7f060037;
		
	
		public static final int blueviolet =0x7f06003a;
		public static final int brown =0x7f060042;
		public static final int burlywood=0x7f060047;
		public static final int button_text_color_confirm=0x7f06004b;
		
		public static final int cadetblue   =0x7f06004c;

		public static final int chartreuse   =0x7f060051;
		public static final int chocolate   =0x7f060053;
		public static final int click   =0x7f060054;
		public static final int colorPrimary  = 0x7f060056;
		public static final int colorPrimaryDark  = 0x7f060057;
		public static final int colorAccent   = 0x7f060055;
		public static final int colorWhite=0x7f060058;
		public static final int coral  =0x7f060068;
		public static final int cornflowerblue  =0x7f06006a;
		public static final int cornsilk  =0x7f06006b;
		
		public static final int crimson  =0x7f06006c;
		public static final int cyan  =0x7f06006d;
		public static final int darkblue  =0x7f06006f;
		public static final int darkcyan  =0x7f060070;
		public static final int darkgoldenrod  =0x7f060071;
		public static final int darkgray  =0x7f060072;
		public static final int darkgreen  =0x7f060073;
		public static final int darkkhaki  =0x7f060074;
		public static final int darkmagenta  =0x7f060075;
		public static final int darkolivegreen  =0x7f060076;
		public static final int darkorange  =0x7f060077;
		public static final int darkorchid  =0x7f060078;
		public static final int darkred  =0x7f060079;
		public static final int darksalmon  =0x7f06007a;
		public static final int darkseagreen  =0x7f06007b;
		public static final int darkslateblue  =0x7f06007c;
		public static final int darkslategray  =0x7f06007d;
		public static final int darkslategrey = 0x7f06007e;
		public static final int darkturquoise  =0x7f06007f;
		public static final int darkviolet  =0x7f060080;
		public static final int deeppink  =0x7f060081;
		public static final int deepskyblue  =0x7f060082;
		public static final int dimgray  =0x7f0600ad;
		public static final int dimgrey  =0x7f0600ae;
		public static final int dodgerblue  =0x7f0600af;
		
		public static final int firebrick  =0x7f0600b4;
		public static final int float_transparent  =0x7f0600b5;
		public static final int floralwhite  =0x7f0600b6;
		public static final int forestgreen  =0x7f0600ba;
		public static final int fuchsia  =0x7f0600bb;
		public static final int gainsboro  =0x7f0600bc;
		public static final int ghostwhite  =0x7f0600bd;
		public static final int gold  =0x7f0600be;
		public static final int goldenrod  =0x7f0600bf;
		public static final int gray  =0x7f0600c0;
		public static final int green  =0x7f0600c3;
		public static final int greenyellow  =0x7f0600c4;
		public static final int grey  =0x7f0600c5;
		public static final int honeydew  =0x7f0600c8;
		public static final int hotpink  =0x7f0600c9;
		public static final int ic_launcher_background  =0x7f0600ca;
		
		public static final int indianred  =0x7f0600d7;
		public static final int indigo  =0x7f0600d8;
		
		
		public static final int ivory  =0x7f0600dc;
		public static final int khaki  =0x7f0600dd;
		
		public static final int lavender  =0x7f0600de;
		public static final int lavenderblush  =0x7f0600df;
		public static final int lawngreen  =0x7f0600e0;
		public static final int lemonchiffon  =0x7f0600e1;
		
		
		public static final int lightblue  =0x7f0600e4;
		public static final int lightcoral  =0x7f0600e5;
		public static final int lightcyan  =0x7f0600e6;
		public static final int lightgoldenrodyellow  =0x7f0600e7;
		public static final int lightgray  =0x7f0600e8;
		public static final int lightgray1  =0x7f0600e9;
		public static final int lightgray2  =0x7f0600ea;
		public static final int lightgray3  =0x7f0600eb;
		public static final int lightgray4  =0x7f0600ec;
		public static final int lightgrayT  =0x7f0600ed;
		public static final int lightgreen  =0x7f0600ee;
		public static final int lightgrey  =0x7f0600ef;
		public static final int lightgrey4  =0x7f0600f0;
		public static final int lightgrey_1  =0x7f0600f1;
		
		public static final int lightgrey_2  =0x7f0600f2;
		public static final int lightpink  =0x7f0600f3;
		public static final int lightsalmon  =0x7f0600f4;
		public static final int lightseagreen  =0x7f0600f5;
		public static final int lightskyblue  =0x7f0600f6;
		public static final int lightslategray  =0x7f0600f7;
		public static final int lightslategrey  =0x7f0600f8;
		public static final int lightsteelblue  =0x7f0600f9;
		public static final int lightyellow  =0x7f0600fa;
		public static final int lime  =0x7f0600fb;
		public static final int limegreen  =0x7f0600fc;
		public static final int linen  =0x7f0600fd;
		
		public static final int magenta  =0x7f0600fe;
		public static final int maroon  =0x7f0600ff;
		public static final int material_blue_grey_80  =0x7f060100;
		public static final int material_blue_grey_90  =0x7f060102;
		public static final int material_blue_grey_95  =0x7f060104;
		public static final int material_deep_teal_20  =0x7f060107;
		public static final int material_deep_teal_50  =0x7f060109;


		
		public static final int mediumaquamarine  =0x7f060128;
		public static final int mediumblue  =0x7f060129;
		public static final int mediumorchid  =0x7f06012a;
		public static final int mediumpurple  =0x7f06012b;
		public static final int mediumseagreen  =0x7f06012c;
		public static final int mediumslateblue  =0x7f06012d;
		public static final int mediumspringgreen  =0x7f06012e;
		public static final int mediumturquoise  =0x7f06012f;
		public static final int mediumvioletred  =0x7f060130;
		public static final int midnightblue  =0x7f060131;
		public static final int mintcream  =0x7f060132;
		public static final int mistyrose  =0x7f060133;
		public static final int moccasin  =0x7f060134;
		
		public static final int navajowhite  =0x7f06016a;
		public static final int navy  =0x7f06016b;
		
		public static final int oldlace  =0x7f06016f;
		public static final int olive  =0x7f060170;
		public static final int olivedrab  =0x7f060171;
		public static final int orange  =0x7f060172;
		public static final int orangered  =0x7f060173;
		public static final int orchid  =0x7f060174;
		public static final int palegoldenrod  =0x7f060180;
		public static final int palegreen  =0x7f060181;
		public static final int paleturquoise  =0x7f060182;
		public static final int palevioletred  =0x7f060183;
		public static final int papayawhip  =0x7f060184;
		public static final int peachpuff  =0x7f060185;
		public static final int peru  =0x7f060186;
		
		public static final int pink  =0x7f060189;
		public static final int plum  =0x7f06018a;
		public static final int possible_result_points  =0x7f06018c;
		
		public static final int powderblue  =0x7f06018d;
		public static final int purple  =0x7f060197;
		public static final int purple_200  =0x7f060198;
		public static final int purple_201  =0x7f060199;
		public static final int purple_500  =0x7f06019a;
		public static final int purple_700  =0x7f06019b;
		public static final int red  =0x7f06019f;
		public static final int red_btn_bg_color=0x7f0601a0;
		public static final int red_jys   =0x7f0601a2;
		public static final int red_jys2   =0x7f0601a3;
		public static final int result_view  =0x7f0601ac;
		public static final int rosybrown  =0x7f0601af;
		
		public static final int royalblue  =0x7f0601b0;
		public static final int saddlebrown  =0x7f0601b1;
		public static final int salmon  =0x7f0601b2;
		public static final int sandybrown  =0x7f0601b3;
		public static final int seagreen  =0x7f0601b4;
		public static final int seashell  =0x7f0601b5;
		
		public static final int sienna  =0x7f0601bc;
		public static final int silver  =0x7f0601bd;
		public static final int skyblue  =0x7f0601be;
		public static final int slateblue  =0x7f0601bf;
		public static final int slategray  =0x7f0601c0;
		public static final int slategrey  =0x7f0601c1;
		public static final int snow  =0x7f0601c2;
		public static final int springgreen  =0x7f0601c3;
		public static final int steelblue  =0x7f0601c4;
		
		
		
		public static final int tan  =0x7f0601ce;
		public static final int teal  =0x7f0601cf;
		public static final int teal_200  =0x7f0601d0;
		public static final int teal_700  =0x7f0601d1;
		public static final int test  =0x7f0601d2;
		public static final int thistle  =0x7f0601d7;
		public static final int tomato  =0x7f0601db;
		
		public static final int turquoise  =0x7f0601e3;
		public static final int viewfinder_mask  =0x7f0601e7;
		public static final int violet  =0x7f0601ea;
		public static final int wheat  =0x7f060213;
		public static final int white2  =0x7f060215;
		public static final int white  =0x7f060214;
		public static final int whitesmoke  =0x7f060216;
		public static final int yellow  =0x7f0603ea;
		public static final int text_Grey=0x7f0601d5;  
		public static final int paint_01  =0x7f060175;
		public static final int paint_02  =0x7f060176;
		public static final int paint_03  =0x7f060177;
		public static final int paint_04  =0x7f060178;
		public static final int paint_05  =0x7f060179;
		public static final int paint_06  =0x7f06017a;
		public static final int paint_07  =0x7f06017b;
		public static final int paint_08  =0x7f06017c;
		public static final int paint_09  =0x7f06017d;
		public static final int paint_10  =0x7f06017e;
		public static final int paint_11  =0x7f06017f;
		  
		public static final int qianblue  =0x7f06019c;
		public static final int qianblue2  =0x7f06019d;
		
		public static final int myback=0x7f060168;
		public static final int navColor   =0x7f060169;
		public static final int not_enabled=0x7f06016c;
		
		public static final int corner_color  =0x7f060069;
		 
		public static final int md_grey_700  =0x7f060127;
		
		
		public static final int app_bg_grey  =0x7f06002b;
		
		public static final int tipsred  =0x7f0601d8;
		public static final int color_CCCCCC  =0x7f060062;
		public static final int color_CFCFCF  =0x7f060063;
		public static final int color_999999  =0x7f060061;
		public static final int color_D9D9D9  =0x7f060064;
		public static final int color_8C8C8C  =0x7f060060;
		public static final int internship_status_ed  =0x7f0600da;
		public static final int internship_status_ing  =0x7f0600db;
		
		public static final int button_text_color_cancel  =0x7f06004a;
		public static final int sweet_dialog_bg_color  =0x7f0601c7;
		public static final int success_stroke_color  =0x7f0601c6;
		public static final int trans_success_stroke_color  =0x7f0601de;
		public static final int error_stroke_color  =0x7f0600b3;
		public static final int warning_stroke_color  =0x7f0601eb;
		
		
		
		public static final int colorWhiteTransparency  =0x7f060059;
		
		public static final int red_btn_bg_pressed_color  =0x7f0601a1;
		public static final int blue_btn_bg_color  =0x7f060038;
		public static final int blue_btn_bg_pressed_color  =0x7f060039;
		public static final int gray_btn_bg_color  =0x7f0600c1;
		public static final int gray_btn_bg_pressed_color  =0x7f0600c2;

		public static final int color_333333 = 0x7f06005c;
		public static final int input_bg = 0x7f0600d9;
        public static final int transparent_grey = 0x7f0601e1;
        public static final int transparent_light_grey = 0x7f0601e2;
        public static final int text_color = 0x7f0601d6;
        public static final int font_gray = 0x7f0600b7;
        public static final int transparency = 0x7f0601df;
        public static final int transparency2 = 0x7f0601e0;
        public static final int color_120D1A = 0x7f06005b;

        public static final int color_ff2778e1 = 0x7f060066;
        public static final int color_FFFE00 = 0x7f060065;
        public static final int color_44C0DF = 0x7f06005e;
        public static final int zmyblue = 0x7f0603eb;
        public static final int color_009425 = 0x7f06005a;

        public static final int color_ffe6e6e6 = 0x7f060067;
        public static final int color_6566FF = 0x7f06005f;
        public static final int color_417BFF = 0x7f06005d;
        public static final int res_app_font = 0x7f0601a4;
        public static final int res_app_font_black = 0x7f0601a6;
        public static final int res_app_font_bg = 0x7f0601a5;
        public static final int res_app_indicator = 0x7f0601a7;
        public static final int res_app_indicator_bg = 0x7f0601a8;
        public static final int res_app_main = 0x7f0601a9;
        public static final int res_md_orange_A500 = 0x7f0601aa;
        public static final int res_zjk = 0x7f0601ab;

		private color() {}
	}

	public static final class dimen {
		
		public static final int base_dpi   =0x7f070055;
		public static final int dpi_0m6  =0x7f07009a;
		
		
		public static final int qb_px_0  =0x7f0701a9;
		public static final int qb_px_1  =0x7f0701aa;
		
		public static final int qb_px_2  =0x7f070219;
		public static final int qb_px_10  =0x7f0701ab;
		 
		 
		
		public static final int qb_px_11  =0x7f0701b6;
		public static final int qb_px_12  =0x7f0701c1;
		public static final int qb_px_13  =0x7f0701cc;
		public static final int qb_px_14  =0x7f0701d7;
		public static final int qb_px_15  =0x7f0701e2;
		
		 
		public static final int qb_px_16 =0x7f0701ed;
		public static final int qb_px_17  =0x7f0701f8;
		 
		public static final int qb_px_18 =0x7f070203;
		
		public static final int qb_px_19 =0x7f07020e;
		public static final int qb_px_20  =0x7f07021a;
		public static final int qb_px_21 = 0x7f070225;
		public static final int qb_px_22 = 0x7f070230;
		public static final int qb_px_23 = 0x7f07023b;
		public static final int qb_px_24 =0x7f070246;
		
		public static final int qb_px_25  =0x7f070251;
		public static final int qb_px_26  =0x7f07025c;
		public static final int qb_px_100  =0x7f0701ac;
		public static final int qb_px_101  =0x7f0701ad;
		public static final int qb_px_102  =0x7f0701ae;
		public static final int qb_px_103  =0x7f0701af;
		public static final int qb_px_104  =0x7f0701b0;
		
		public static final int qb_px_105  =0x7f0701b1;
		public static final int qb_px_106  =0x7f0701b2;
		public static final int qb_px_108  =0x7f0701b4;
		public static final int qb_px_109  =0x7f0701b5;
		public static final int qb_px_110  =0x7f0701b7;
		public static final int qb_px_111  =0x7f0701b8;
		public static final int qb_px_112  =0x7f0701b9;
		public static final int qb_px_113  =0x7f0701ba;
		public static final int qb_px_114  =0x7f0701bb;
		public static final int qb_px_115  =0x7f0701bc;
		public static final int qb_px_116  =0x7f0701bd;
		public static final int qb_px_117  =0x7f0701be;
		public static final int qb_px_118  =0x7f0701bf;
		public static final int qb_px_119  =0x7f0701c0;
		
		
		
		public static final int qb_px_120  =0x7f0701c2;
		public static final int qb_px_121  =0x7f0701c3;
		public static final int qb_px_122  =0x7f0701c4;
		public static final int qb_px_123  =0x7f0701c5;
		public static final int qb_px_124  =0x7f0701c6;
		public static final int qb_px_125  =0x7f0701c7;
		public static final int qb_px_126  =0x7f0701c8;
		public static final int qb_px_127  =0x7f0701c9;
		public static final int qb_px_128  =0x7f0701ca;
		public static final int qb_px_129  =0x7f0701cb;
		public static final int qb_px_130  =0x7f0701cd;
		public static final int qb_px_131  =0x7f0701ce;
		public static final int qb_px_132  =0x7f0701cf;
		public static final int qb_px_133  =0x7f0701d0;
		public static final int qb_px_134  =0x7f0701d1;
		public static final int qb_px_135  =0x7f0701d2;
		public static final int qb_px_136  =0x7f0701d3;
		public static final int qb_px_137  =0x7f0701d4;
		public static final int qb_px_138  =0x7f0701d5;
		public static final int qb_px_139  =0x7f0701d6;
		public static final int qb_px_140  =0x7f0701d8;
		public static final int qb_px_141  =0x7f0701d9;
		public static final int qb_px_142  =0x7f0701da;
		public static final int qb_px_143  =0x7f0701db;
		public static final int qb_px_144  =0x7f0701dc;
		public static final int qb_px_145  =0x7f0701dd;
		public static final int qb_px_146  =0x7f0701de;
		public static final int qb_px_147  =0x7f0701df;
		public static final int qb_px_148  =0x7f0701e0;
		public static final int qb_px_149  =0x7f0701e1;
		public static final int qb_px_150  =0x7f0701e3;
		public static final int qb_px_151  =0x7f0701e4;
		public static final int qb_px_152  =0x7f0701e5;
		public static final int qb_px_153  =0x7f0701e6;
		public static final int qb_px_154  =0x7f0701e7;
		public static final int qb_px_155  =0x7f0701e8;
		public static final int qb_px_156  =0x7f0701e9;
		public static final int qb_px_157  =0x7f0701ea;
		public static final int qb_px_158  =0x7f0701eb;
		public static final int qb_px_159  =0x7f0701ec;
		public static final int qb_px_160  =0x7f0701ee;
		public static final int qb_px_161  =0x7f0701ef;
		public static final int qb_px_162  =0x7f0701f0;
		public static final int qb_px_163  =0x7f0701f1;
		public static final int qb_px_164  =0x7f0701f2;
		public static final int qb_px_165  =0x7f0701f3;
		public static final int qb_px_166  =0x7f0701f4;
		public static final int qb_px_167  =0x7f0701f5;
		public static final int qb_px_168  =0x7f0701f6;
		public static final int qb_px_169  =0x7f0701f7;
		public static final int qb_px_170  =0x7f0701f9;
		public static final int qb_px_171  =0x7f0701fa;
		public static final int qb_px_172  =0x7f0701fb;
		public static final int qb_px_173  =0x7f0701fc;
		public static final int qb_px_174  =0x7f0701fd;
		public static final int qb_px_175  =0x7f0701fe;
		
		public static final int qb_px_107  =0x7f0701b3;
		public static final int qb_px_176  =0x7f0701ff;
		public static final int qb_px_177  =0x7f070200;
		public static final int qb_px_178  =0x7f070201;
		public static final int qb_px_179  =0x7f070202;
		public static final int qb_px_180  =0x7f070204;
		public static final int qb_px_181  =0x7f070205;
		public static final int qb_px_182  =0x7f070206;
		public static final int qb_px_183  =0x7f070207;
		public static final int qb_px_184  =0x7f070208;
		public static final int qb_px_185  =0x7f070209;
		public static final int qb_px_186  =0x7f07020a;
		public static final int qb_px_187  =0x7f07020b;
		public static final int qb_px_188  =0x7f07020c;
		public static final int qb_px_189  =0x7f07020d;
		public static final int qb_px_190  =0x7f07020f;
		public static final int qb_px_191  =0x7f070210;
		public static final int qb_px_192  =0x7f070211;
		public static final int qb_px_193  =0x7f070212;
		public static final int qb_px_194  =0x7f070213;
		public static final int qb_px_195  =0x7f070214;
		public static final int qb_px_196  =0x7f070215;
		public static final int qb_px_197  =0x7f070216;
		public static final int qb_px_198  =0x7f070217;
		public static final int qb_px_199  =0x7f070218;
		public static final int qb_px_200  =0x7f07021b;
		public static final int qb_px_201  =0x7f07021c;
		public static final int qb_px_202  =0x7f07021d;
		public static final int qb_px_203  =0x7f07021e;
		public static final int qb_px_204  =0x7f07021f;
		public static final int qb_px_205  =0x7f070220;
		public static final int qb_px_206  =0x7f070221;
		public static final int qb_px_207  =0x7f070222;
		public static final int qb_px_208  =0x7f070223;
		public static final int qb_px_209  =0x7f070224;
		public static final int qb_px_210  =0x7f070226;
		public static final int qb_px_211  =0x7f070227;
		public static final int qb_px_212  =0x7f070228;
		public static final int qb_px_213  =0x7f070229;
		public static final int qb_px_214  =0x7f07022a;
		public static final int qb_px_215  =0x7f07022b;
		public static final int qb_px_216  =0x7f07022c;
		public static final int qb_px_217  =0x7f07022d;
		public static final int qb_px_218  =0x7f07022e;
		public static final int qb_px_219  =0x7f07022f;
		public static final int qb_px_220  =0x7f070231;
		public static final int qb_px_221  =0x7f070232;
		public static final int qb_px_222  =0x7f070233;
		public static final int qb_px_223  =0x7f070234;
		public static final int qb_px_224  =0x7f070235;
		public static final int qb_px_225  =0x7f070236;
		public static final int qb_px_226  =0x7f070237;
		public static final int qb_px_227  =0x7f070238;
		public static final int qb_px_228  =0x7f070239;
		public static final int qb_px_229  =0x7f07023a;
		public static final int qb_px_230  =0x7f07023c;
		public static final int qb_px_231  =0x7f07023d;
		public static final int qb_px_232  =0x7f07023e;
		public static final int qb_px_233  =0x7f07023f;
		public static final int qb_px_234  =0x7f070240;
		public static final int qb_px_235  =0x7f070241;
		public static final int qb_px_236  =0x7f070242;
		public static final int qb_px_237  =0x7f070243;
		public static final int qb_px_238  =0x7f070244;
		public static final int qb_px_239  =0x7f070245;
		public static final int qb_px_240  =0x7f070247;
		public static final int qb_px_241  =0x7f070248;
		public static final int qb_px_242  =0x7f070249;
		public static final int qb_px_243  =0x7f07024a;
		public static final int qb_px_244  =0x7f07024b;
		public static final int qb_px_245  =0x7f07024c;
		public static final int qb_px_246  =0x7f07024d;
		public static final int qb_px_247  =0x7f07024e;
		public static final int qb_px_248  =0x7f07024f;
		public static final int qb_px_249  =0x7f070250;
		public static final int qb_px_250  =0x7f070252;
		public static final int qb_px_251  =0x7f070253;
		public static final int qb_px_252  =0x7f070254;
		public static final int qb_px_253  =0x7f070255;
		public static final int qb_px_254  =0x7f070256;
		public static final int qb_px_255  =0x7f070257;
		public static final int qb_px_256  =0x7f070258;
		public static final int qb_px_257  =0x7f070259;
		public static final int qb_px_258  =0x7f07025a;
		public static final int qb_px_259  =0x7f07025b;
		public static final int qb_px_260  =0x7f07025d;
		public static final int qb_px_261  =0x7f07025e;
	}

	
}
