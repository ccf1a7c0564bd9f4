package com.obnelia.study;

public final class R {

    public static final class dimen {

        public static final int qb_px_665 = 0x7f07041d;

        public static final int qb_px_666 = 0x7f07041e;

        public static final int qb_px_667 = 0x7f07041f;

        public static final int qb_px_668 = 0x7f070420;

        public static final int qb_px_669 = 0x7f070421;

        public static final int qb_px_67 = 0x7f070422;

        public static final int qb_px_670 = 0x7f070423;

        public static final int qb_px_671 = 0x7f070424;

        public static final int qb_px_672 = 0x7f070425;

        public static final int qb_px_673 = 0x7f070426;

        public static final int qb_px_674 = 0x7f070427;

        public static final int qb_px_675 = 0x7f070428;

        public static final int qb_px_676 = 0x7f070429;

        public static final int qb_px_677 = 0x7f07042a;

        public static final int qb_px_678 = 0x7f07042b;

        public static final int qb_px_679 = 0x7f07042c;

        public static final int qb_px_68 = 0x7f07042d;

        public static final int qb_px_680 = 0x7f07042e;

        public static final int qb_px_681 = 0x7f07042f;

        public static final int qb_px_682 = 0x7f070430;

        public static final int qb_px_683 = 0x7f070431;

        public static final int qb_px_684 = 0x7f070432;

        public static final int qb_px_685 = 0x7f070433;

        public static final int qb_px_686 = 0x7f070434;

        public static final int qb_px_687 = 0x7f070435;

        public static final int qb_px_688 = 0x7f070436;

        public static final int qb_px_689 = 0x7f070437;

        public static final int qb_px_69 = 0x7f070438;

        public static final int qb_px_690 = 0x7f070439;

        public static final int qb_px_691 = 0x7f07043a;

        public static final int qb_px_692 = 0x7f07043b;

        public static final int qb_px_693 = 0x7f07043c;

        public static final int qb_px_694 = 0x7f07043d;

        public static final int qb_px_695 = 0x7f07043e;

        public static final int qb_px_696 = 0x7f07043f;

        public static final int qb_px_697 = 0x7f070440;

        public static final int qb_px_698 = 0x7f070441;

        public static final int qb_px_699 = 0x7f070442;

        public static final int qb_px_7 = 0x7f070443;

        public static final int qb_px_70 = 0x7f070444;

        public static final int qb_px_700 = 0x7f070445;

        public static final int qb_px_701 = 0x7f070446;

        public static final int qb_px_702 = 0x7f070447;

        public static final int qb_px_703 = 0x7f070448;

        public static final int qb_px_704 = 0x7f070449;

        public static final int qb_px_705 = 0x7f07044a;

        public static final int qb_px_706 = 0x7f07044b;

        public static final int qb_px_707 = 0x7f07044c;

        public static final int qb_px_708 = 0x7f07044d;

        public static final int qb_px_709 = 0x7f07044e;

        public static final int qb_px_71 = 0x7f07044f;

        public static final int qb_px_710 = 0x7f070450;

        public static final int qb_px_711 = 0x7f070451;

        public static final int qb_px_712 = 0x7f070452;

        public static final int qb_px_713 = 0x7f070453;

        public static final int qb_px_714 = 0x7f070454;

        public static final int qb_px_715 = 0x7f070455;

        public static final int qb_px_716 = 0x7f070456;

        public static final int qb_px_717 = 0x7f070457;

        public static final int qb_px_718 = 0x7f070458;

        public static final int qb_px_719 = 0x7f070459;

        public static final int qb_px_72 = 0x7f07045a;

        public static final int qb_px_720 = 0x7f07045b;

        public static final int qb_px_73 = 0x7f07045c;

        public static final int qb_px_74 = 0x7f07045d;

        public static final int qb_px_75 = 0x7f07045e;

        public static final int qb_px_76 = 0x7f07045f;

        public static final int qb_px_77 = 0x7f070460;

        public static final int qb_px_78 = 0x7f070461;

        public static final int qb_px_79 = 0x7f070462;

        public static final int qb_px_8 = 0x7f070463;

        public static final int qb_px_80 = 0x7f070464;

        public static final int qb_px_81 = 0x7f070465;

        public static final int qb_px_82 = 0x7f070466;

        public static final int qb_px_83 = 0x7f070467;

        public static final int qb_px_84 = 0x7f070468;

        public static final int qb_px_85 = 0x7f070469;

        public static final int qb_px_86 = 0x7f07046a;

        public static final int qb_px_87 = 0x7f07046b;

        public static final int qb_px_88 = 0x7f07046c;

        public static final int qb_px_89 = 0x7f07046d;

        public static final int qb_px_9 = 0x7f07046e;

        public static final int qb_px_90 = 0x7f07046f;

        public static final int qb_px_91 = 0x7f070470;

        public static final int qb_px_92 = 0x7f070471;

        public static final int qb_px_93 = 0x7f070472;

        public static final int qb_px_94 = 0x7f070473;

        public static final int qb_px_95 = 0x7f070474;

        public static final int qb_px_96 = 0x7f070475;

        public static final int qb_px_97 = 0x7f070476;

        public static final int qb_px_98 = 0x7f070477;

        public static final int qb_px_99 = 0x7f070478;

        public static final int qb_px_m_1 = 0x7f070479;

        public static final int qb_px_m_10 = 0x7f07047a;

        public static final int qb_px_m_100 = 0x7f07047b;

        public static final int qb_px_m_101 = 0x7f07047c;

        public static final int qb_px_m_102 = 0x7f07047d;

        public static final int qb_px_m_103 = 0x7f07047e;

        public static final int qb_px_m_104 = 0x7f07047f;

        public static final int qb_px_m_105 = 0x7f070480;

        public static final int qb_px_m_106 = 0x7f070481;

        public static final int qb_px_m_107 = 0x7f070482;

        public static final int qb_px_m_108 = 0x7f070483;

        public static final int qb_px_m_109 = 0x7f070484;

        public static final int qb_px_m_11 = 0x7f070485;

        public static final int qb_px_m_110 = 0x7f070486;

        public static final int qb_px_m_111 = 0x7f070487;

        public static final int qb_px_m_112 = 0x7f070488;

        public static final int qb_px_m_113 = 0x7f070489;

        public static final int qb_px_m_114 = 0x7f07048a;

        public static final int qb_px_m_115 = 0x7f07048b;

        public static final int qb_px_m_116 = 0x7f07048c;

        public static final int qb_px_m_117 = 0x7f07048d;

        public static final int qb_px_m_118 = 0x7f07048e;

        public static final int qb_px_m_119 = 0x7f07048f;

        public static final int qb_px_m_12 = 0x7f070490;

        public static final int qb_px_m_120 = 0x7f070491;

        public static final int qb_px_m_121 = 0x7f070492;

        public static final int qb_px_m_122 = 0x7f070493;

        public static final int qb_px_m_123 = 0x7f070494;

        public static final int qb_px_m_124 = 0x7f070495;

        public static final int qb_px_m_125 = 0x7f070496;

        public static final int qb_px_m_126 = 0x7f070497;

        public static final int qb_px_m_127 = 0x7f070498;

        public static final int qb_px_m_128 = 0x7f070499;

        public static final int qb_px_m_129 = 0x7f07049a;

        public static final int qb_px_m_13 = 0x7f07049b;

        public static final int qb_px_m_130 = 0x7f07049c;

        public static final int qb_px_m_131 = 0x7f07049d;

        public static final int qb_px_m_132 = 0x7f07049e;

        public static final int qb_px_m_133 = 0x7f07049f;

        public static final int qb_px_m_134 = 0x7f0704a0;

        public static final int qb_px_m_135 = 0x7f0704a1;

        public static final int qb_px_m_136 = 0x7f0704a2;

        public static final int qb_px_m_137 = 0x7f0704a3;

        public static final int qb_px_m_138 = 0x7f0704a4;

        public static final int qb_px_m_139 = 0x7f0704a5;

        public static final int qb_px_m_14 = 0x7f0704a6;

        public static final int qb_px_m_140 = 0x7f0704a7;

        public static final int qb_px_m_141 = 0x7f0704a8;

        public static final int qb_px_m_142 = 0x7f0704a9;

        public static final int qb_px_m_143 = 0x7f0704aa;

        public static final int qb_px_m_144 = 0x7f0704ab;

        public static final int qb_px_m_145 = 0x7f0704ac;

        public static final int qb_px_m_146 = 0x7f0704ad;

        public static final int qb_px_m_147 = 0x7f0704ae;

        public static final int qb_px_m_148 = 0x7f0704af;

        public static final int qb_px_m_149 = 0x7f0704b0;

        public static final int qb_px_m_15 = 0x7f0704b1;

        public static final int qb_px_m_150 = 0x7f0704b2;

        public static final int qb_px_m_151 = 0x7f0704b3;

        public static final int qb_px_m_152 = 0x7f0704b4;

        public static final int qb_px_m_153 = 0x7f0704b5;

        public static final int qb_px_m_154 = 0x7f0704b6;

        public static final int qb_px_m_155 = 0x7f0704b7;

        public static final int qb_px_m_156 = 0x7f0704b8;

        public static final int qb_px_m_157 = 0x7f0704b9;

        public static final int qb_px_m_158 = 0x7f0704ba;

        public static final int qb_px_m_159 = 0x7f0704bb;

        public static final int qb_px_m_16 = 0x7f0704bc;

        public static final int qb_px_m_160 = 0x7f0704bd;

        public static final int qb_px_m_161 = 0x7f0704be;

        public static final int qb_px_m_162 = 0x7f0704bf;

        public static final int qb_px_m_163 = 0x7f0704c0;

        public static final int qb_px_m_164 = 0x7f0704c1;

        public static final int qb_px_m_165 = 0x7f0704c2;

        public static final int qb_px_m_166 = 0x7f0704c3;

        public static final int qb_px_m_167 = 0x7f0704c4;

        public static final int qb_px_m_168 = 0x7f0704c5;

        public static final int qb_px_m_169 = 0x7f0704c6;

        public static final int qb_px_m_17 = 0x7f0704c7;

        public static final int qb_px_m_170 = 0x7f0704c8;

        public static final int qb_px_m_171 = 0x7f0704c9;

        public static final int qb_px_m_172 = 0x7f0704ca;

        public static final int qb_px_m_173 = 0x7f0704cb;

        public static final int qb_px_m_174 = 0x7f0704cc;

        public static final int qb_px_m_175 = 0x7f0704cd;

        public static final int qb_px_m_176 = 0x7f0704ce;

        public static final int qb_px_m_177 = 0x7f0704cf;

        public static final int qb_px_m_178 = 0x7f0704d0;

        public static final int qb_px_m_179 = 0x7f0704d1;

        public static final int qb_px_m_18 = 0x7f0704d2;

        public static final int qb_px_m_180 = 0x7f0704d3;

        public static final int qb_px_m_181 = 0x7f0704d4;

        public static final int qb_px_m_182 = 0x7f0704d5;

        public static final int qb_px_m_183 = 0x7f0704d6;

        public static final int qb_px_m_184 = 0x7f0704d7;

        public static final int qb_px_m_185 = 0x7f0704d8;

        public static final int qb_px_m_186 = 0x7f0704d9;

        public static final int qb_px_m_187 = 0x7f0704da;

        public static final int qb_px_m_188 = 0x7f0704db;

        public static final int qb_px_m_189 = 0x7f0704dc;

        public static final int qb_px_m_19 = 0x7f0704dd;

        public static final int qb_px_m_190 = 0x7f0704de;

        public static final int qb_px_m_191 = 0x7f0704df;

        public static final int qb_px_m_192 = 0x7f0704e0;

        public static final int qb_px_m_193 = 0x7f0704e1;

        public static final int qb_px_m_194 = 0x7f0704e2;

        public static final int qb_px_m_195 = 0x7f0704e3;

        public static final int qb_px_m_196 = 0x7f0704e4;

        public static final int qb_px_m_197 = 0x7f0704e5;

        public static final int qb_px_m_198 = 0x7f0704e6;

        public static final int qb_px_m_199 = 0x7f0704e7;

        public static final int qb_px_m_2 = 0x7f0704e8;

        public static final int qb_px_m_20 = 0x7f0704e9;

        public static final int qb_px_m_200 = 0x7f0704ea;

        public static final int qb_px_m_21 = 0x7f0704eb;

        public static final int qb_px_m_22 = 0x7f0704ec;

        public static final int qb_px_m_23 = 0x7f0704ed;

        public static final int qb_px_m_24 = 0x7f0704ee;

        public static final int qb_px_m_25 = 0x7f0704ef;

        public static final int qb_px_m_26 = 0x7f0704f0;

        public static final int qb_px_m_27 = 0x7f0704f1;

        public static final int qb_px_m_28 = 0x7f0704f2;

        public static final int qb_px_m_29 = 0x7f0704f3;

        public static final int qb_px_m_3 = 0x7f0704f4;

        public static final int qb_px_m_30 = 0x7f0704f5;

        public static final int qb_px_m_31 = 0x7f0704f6;

        public static final int qb_px_m_32 = 0x7f0704f7;

        public static final int qb_px_m_33 = 0x7f0704f8;

        public static final int qb_px_m_34 = 0x7f0704f9;

        public static final int qb_px_m_35 = 0x7f0704fa;

        public static final int qb_px_m_36 = 0x7f0704fb;

        public static final int qb_px_m_37 = 0x7f0704fc;

        public static final int qb_px_m_38 = 0x7f0704fd;

        public static final int qb_px_m_39 = 0x7f0704fe;

        public static final int qb_px_m_4 = 0x7f0704ff;

        public static final int qb_px_m_40 = 0x7f070500;

        public static final int qb_px_m_41 = 0x7f070501;

        public static final int qb_px_m_42 = 0x7f070502;

        public static final int qb_px_m_43 = 0x7f070503;

        public static final int qb_px_m_44 = 0x7f070504;

        public static final int qb_px_m_45 = 0x7f070505;

        public static final int qb_px_m_46 = 0x7f070506;

        public static final int qb_px_m_47 = 0x7f070507;

        public static final int qb_px_m_48 = 0x7f070508;

        public static final int qb_px_m_49 = 0x7f070509;

        public static final int qb_px_m_5 = 0x7f07050a;

        public static final int qb_px_m_50 = 0x7f07050b;

        public static final int qb_px_m_51 = 0x7f07050c;

        public static final int qb_px_m_52 = 0x7f07050d;

        public static final int qb_px_m_53 = 0x7f07050e;

        public static final int qb_px_m_54 = 0x7f07050f;

        public static final int qb_px_m_55 = 0x7f070510;

        public static final int qb_px_m_56 = 0x7f070511;

        public static final int qb_px_m_57 = 0x7f070512;

        public static final int qb_px_m_58 = 0x7f070513;

        public static final int qb_px_m_59 = 0x7f070514;

        public static final int qb_px_m_6 = 0x7f070515;

        public static final int qb_px_m_60 = 0x7f070516;

        public static final int qb_px_m_61 = 0x7f070517;

        public static final int qb_px_m_62 = 0x7f070518;

        public static final int qb_px_m_63 = 0x7f070519;

        public static final int qb_px_m_64 = 0x7f07051a;

        public static final int qb_px_m_65 = 0x7f07051b;

        public static final int qb_px_m_66 = 0x7f07051c;

        public static final int qb_px_m_67 = 0x7f07051d;

        public static final int qb_px_m_68 = 0x7f07051e;

        public static final int qb_px_m_69 = 0x7f07051f;

        public static final int qb_px_m_7 = 0x7f070520;

        public static final int qb_px_m_70 = 0x7f070521;

        public static final int qb_px_m_71 = 0x7f070522;

        public static final int qb_px_m_72 = 0x7f070523;

        public static final int qb_px_m_73 = 0x7f070524;

        public static final int qb_px_m_74 = 0x7f070525;

        public static final int qb_px_m_75 = 0x7f070526;

        public static final int qb_px_m_76 = 0x7f070527;

        public static final int qb_px_m_77 = 0x7f070528;

        public static final int qb_px_m_78 = 0x7f070529;

        public static final int qb_px_m_79 = 0x7f07052a;

        public static final int qb_px_m_8 = 0x7f07052b;

        public static final int qb_px_m_80 = 0x7f07052c;

        public static final int qb_px_m_81 = 0x7f07052d;

        public static final int qb_px_m_82 = 0x7f07052e;

        public static final int qb_px_m_83 = 0x7f07052f;

        public static final int qb_px_m_84 = 0x7f070530;

        public static final int qb_px_m_85 = 0x7f070531;

        public static final int qb_px_m_86 = 0x7f070532;

        public static final int qb_px_m_87 = 0x7f070533;

        public static final int qb_px_m_88 = 0x7f070534;

        public static final int qb_px_m_89 = 0x7f070535;

        public static final int qb_px_m_9 = 0x7f070536;

        public static final int qb_px_m_90 = 0x7f070537;

        public static final int qb_px_m_91 = 0x7f070538;

        public static final int qb_px_m_92 = 0x7f070539;

        public static final int qb_px_m_93 = 0x7f07053a;

        public static final int qb_px_m_94 = 0x7f07053b;

        public static final int qb_px_m_95 = 0x7f07053c;

        public static final int qb_px_m_96 = 0x7f07053d;

        public static final int qb_px_m_97 = 0x7f07053e;

        public static final int qb_px_m_98 = 0x7f07053f;

        public static final int qb_px_m_99 = 0x7f070540;

        public static final int qb_sp_0 = 0x7f070541;

        public static final int qb_sp_1 = 0x7f070542;

        public static final int qb_sp_10 = 0x7f070543;

        public static final int qb_sp_11 = 0x7f070544;

        public static final int qb_sp_12 = 0x7f070545;

        public static final int qb_sp_13 = 0x7f070546;

        public static final int qb_sp_14 = 0x7f070547;

        public static final int qb_sp_15 = 0x7f070548;

        public static final int qb_sp_16 = 0x7f070549;

        public static final int qb_sp_17 = 0x7f07054a;

        public static final int qb_sp_18 = 0x7f07054b;

        public static final int qb_sp_19 = 0x7f07054c;

        public static final int qb_sp_2 = 0x7f07054d;

        public static final int qb_sp_20 = 0x7f07054e;

        public static final int qb_sp_21 = 0x7f07054f;

        public static final int qb_sp_22 = 0x7f070550;

        public static final int qb_sp_23 = 0x7f070551;

        public static final int qb_sp_24 = 0x7f070552;

        public static final int qb_sp_25 = 0x7f070553;

        public static final int qb_sp_26 = 0x7f070554;

        public static final int qb_sp_27 = 0x7f070555;

        public static final int qb_sp_28 = 0x7f070556;

        public static final int qb_sp_29 = 0x7f070557;

        public static final int qb_sp_3 = 0x7f070558;

        public static final int qb_sp_30 = 0x7f070559;

        public static final int qb_sp_31 = 0x7f07055a;

        public static final int qb_sp_32 = 0x7f07055b;

        public static final int qb_sp_33 = 0x7f07055c;

        public static final int qb_sp_34 = 0x7f07055d;

        public static final int qb_sp_35 = 0x7f07055e;

        public static final int qb_sp_36 = 0x7f07055f;

        public static final int qb_sp_37 = 0x7f070560;

        public static final int qb_sp_38 = 0x7f070561;

        public static final int qb_sp_39 = 0x7f070562;

        public static final int qb_sp_4 = 0x7f070563;

        public static final int qb_sp_40 = 0x7f070564;

        public static final int qb_sp_41 = 0x7f070565;

        public static final int qb_sp_42 = 0x7f070566;

        public static final int qb_sp_43 = 0x7f070567;

        public static final int qb_sp_44 = 0x7f070568;

        public static final int qb_sp_45 = 0x7f070569;

        public static final int qb_sp_46 = 0x7f07056a;

        public static final int qb_sp_47 = 0x7f07056b;

        public static final int qb_sp_48 = 0x7f07056c;

        public static final int qb_sp_49 = 0x7f07056d;

        public static final int qb_sp_5 = 0x7f07056e;

        public static final int qb_sp_50 = 0x7f07056f;

        public static final int qb_sp_6 = 0x7f070570;

        public static final int qb_sp_7 = 0x7f070571;

        public static final int qb_sp_8 = 0x7f070572;

        public static final int qb_sp_9 = 0x7f070573;

        private dimen() {}
    }
}
