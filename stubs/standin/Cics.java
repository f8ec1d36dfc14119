/*
 * STAND-IN (stubs/): o CICS do mainframe, que não se reconstrói aqui.
 * Executa um programa pelo nome sobre a commarea e devolve a resposta, calculada a partir da entrada.
 * Todas as rotas (iWay, CICS Direct, web service) chegam a esta classe. Não vai no artefato.
 */
package standin;

public final class Cics {

	// posições como em ParametroEncapsuladorPSC
	private static final int TAMANHO_AREA_CONTROLE = 400;
	private static final int INICIO_NO_PROGRAMA = 142;
	private static final int TAMANHO_NO_PROGRAMA = 8;
	private static final int TAMANHO_CO_REGRA_NEG = 5;
	private static final int TAMANHO_DE_ERRO = 40;

	/** Falha do CICS (ex.: PGMIDERR, programa não encontrado). */
	public static final class Falha extends Exception {
		private static final long serialVersionUID = 1L;
		private final String codigo;

		public Falha(String codigo, String programa) {
			super(codigo + ": programa [" + programa + "] não encontrado no CICS.");
			this.codigo = codigo;
		}

		public String getCodigo() {
			return codigo;
		}
	}

	private Cics() {
	}

	/**
	 * Only PSCPSLNK and IWAYIVP exist here; any other name fails with PGMIDERR, whereas real CICS
	 * runs whatever program is defined to it.
	 */
	public static String executa(String programa, String commarea) throws Falha {
		if ("PSCPSLNK".equals(programa)) {
			return pscpslnk(commarea);
		}
		if ("IWAYIVP".equals(programa)) {
			return commarea;
		}
		throw new Falha("PGMIDERR", programa);
	}

	/**
	 * Encapsulador PSC: área de controle (400) + área de entrada (CO-REGRA-NEG + FILLER).
	 * Responde a área de saída: CO-REGRA-NEG-S, CO-ERRO, DE-ERRO e o FILLER (o programa de negócio devolve os dados).
	 */
	private static String pscpslnk(String commarea) {
		String area = completa(commarea, TAMANHO_AREA_CONTROLE + TAMANHO_CO_REGRA_NEG);
		String regra = area.substring(TAMANHO_AREA_CONTROLE, TAMANHO_AREA_CONTROLE + TAMANHO_CO_REGRA_NEG);
		String programa = area.substring(INICIO_NO_PROGRAMA, INICIO_NO_PROGRAMA + TAMANHO_NO_PROGRAMA);
		if (programa.trim().length() == 0) {
			return regra + "001" + completa("PROGRAMA NAO INFORMADO", TAMANHO_DE_ERRO);
		}
		return regra + "000" + completa("", TAMANHO_DE_ERRO) + area.substring(TAMANHO_AREA_CONTROLE + TAMANHO_CO_REGRA_NEG);
	}

	private static String completa(String valor, int tamanho) {
		StringBuilder sb = new StringBuilder(valor);
		while (sb.length() < tamanho) {
			sb.append(' ');
		}
		return sb.toString();
	}
}
